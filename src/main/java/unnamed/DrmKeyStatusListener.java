/*
 * Adapts platform MediaDrm key-status callbacks to ExoPlayer's listener. Each MediaDrm.KeyStatus
 * is copied into an ExoMediaDrm.KeyStatus with the same status code and key id, and the new list
 * is forwarded with the same session id and hasNewUsableKey flag.
 */
package unnamed;

import android.media.MediaDrm;

import com.google.android.exoplayer2.drm.ExoMediaDrm;
import com.google.android.exoplayer2.drm.FrameworkMediaDrm;

import java.util.ArrayList;
import java.util.List;

public final class DrmKeyStatusListener implements MediaDrm.OnKeyStatusChangeListener {

  public final FrameworkMediaDrm session;
  public final ExoMediaDrm.OnKeyStatusChangeListener listener;

  public DrmKeyStatusListener(FrameworkMediaDrm session,
      ExoMediaDrm.OnKeyStatusChangeListener listener) {
    this.session = session;
    this.listener = listener;
  }

  @Override
  public void onKeyStatusChange(MediaDrm md, byte[] sessionId, List<MediaDrm.KeyStatus> keyInformation,
      boolean hasNewUsableKey) {
    FrameworkMediaDrm session = this.session;
    List<ExoMediaDrm.KeyStatus> keyInfoList = new ArrayList<>();
    for (MediaDrm.KeyStatus keyInfo : keyInformation) {
      keyInfoList.add(new ExoMediaDrm.KeyStatus(keyInfo.getStatusCode(), keyInfo.getKeyId()));
    }
    // The raw MediaDrm md is not passed on; the listener receives the stored FrameworkMediaDrm
    // instead.
    listener.onKeyStatusChange(session, sessionId, keyInfoList, hasNewUsableKey);
  }
}
