/*
 * A ListenerSet event that passes the stored volume to each listener's onVolumeChanged; listeners
 * must be Player.Listener instances.
 */
package unnamed;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.util.ListenerSet;

public final class VolumeChangedEvent implements ListenerSet.Event {

  public final float volume;

  public VolumeChangedEvent(float volume) {
    this.volume = volume;
  }

  @Override
  public void invoke(Object listener) {
    ((Player.Listener) listener).onVolumeChanged(volume);
  }

}
