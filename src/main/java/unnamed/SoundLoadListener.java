/*
 * SoundPool load callback that marks its SoundEffectPlayer as loaded and logs the earlier flag,
 * sample id and status; the status is only logged and never affects the flag.
 */
package unnamed;

import android.media.SoundPool;
import android.util.Log;

import java.util.Objects;

public final class SoundLoadListener implements SoundPool.OnLoadCompleteListener {
    public final SoundEffectPlayer owner;
    public final boolean playWhenLoaded;

    public SoundLoadListener(SoundEffectPlayer soundEffectPlayer, boolean z) {
        this.owner = soundEffectPlayer;
        this.playWhenLoaded = z;
    }

    @Override
    public final void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
        SoundEffectPlayer soundEffectPlayer = this.owner;
        // Read before the assignment below so the log shows whether the flag was already set.
        boolean wasLoaded = soundEffectPlayer.loaded;
        Objects.toString(soundEffectPlayer.soundPool);
        soundEffectPlayer.loaded = true;
        Log.d("clickAudio", "onLoadComplete wasLoaded:" + wasLoaded + " soundId:" + sampleId + " status:" + status);
    }
}
