/*
 * Plays a click sound from a one-stream SoundPool, rebuilding the pool when it is not ready.
 * loadSound plays only when loaded is set, a pool exists and soundId is positive; otherwise it
 * releases any old pool, builds a new one and starts loading, without playing in that call.
 * Failures are caught and reported as sensor events through reportError instead of thrown.
 */
package unnamed;

import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.util.Log;

import cn.com.cyvonex.baseappfk.sensor.SensorHelper;

import com.cyvonex.study.utils.module_study_utils.R;
import java.util.HashMap;

public final class SoundEffectPlayer {
    public static volatile SoundEffectPlayer instance;
    public boolean loaded;
    public SoundPool soundPool;
    public int soundId = 0;

    public final void playSound() {
        try {
            // Plays at full volume on both channels, priority 1, no loop, normal rate.
            soundPool.play(this.soundId, 1.0f, 1.0f, 1, 0, 1.0f);
        } catch (Exception unused) {
            HashMap map = new HashMap<>();
            map.put("error", "播放出错 了238");
            reportError(map);
        }
    }

    /**
     * Errors while reporting are only printed, so callers never get an exception from here.
     */
    public static void reportError(HashMap map) {
        try {
            SensorHelper.sensorsTrigger("audioButtonPlayer", "全局按钮控制错误打点", map);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void loadSound() {
        String falseText = "false";
        try {
            if (this.loaded && this.soundPool != null && this.soundId > 0) {
                Log.d("clickAudio", "点击音效play" + System.currentTimeMillis());
                playSound();
            } else {
                SoundPool soundPool = this.soundPool;
                if (soundPool != null) {
                    try {
                        // A failure while releasing the old pool is reported, and the rebuild
                        // below still runs.
                        int soundId = this.soundId;
                        if (soundId > 0) {
                            soundPool.unload(soundId);
                        }
                        this.soundPool.setOnLoadCompleteListener(null);
                        this.soundPool.release();
                        this.loaded = false;
                        this.soundPool = null;
                    } catch (Exception unused) {
                        HashMap map = new HashMap<>();
                        map.put("error",
                                "点击音效play-Exception158" + this.loaded + " " + this.soundId + " "
                                        + (this.soundPool == null ? "true" : "false"));
                        reportError(map);
                    }
                }
                SoundPool.Builder builder = new SoundPool.Builder();
                // One stream means at most one click sound plays at a time.
                builder.setMaxStreams(1);
                AudioAttributes.Builder attributesBuilder = new AudioAttributes.Builder();
                attributesBuilder.setLegacyStreamType(AudioManager.STREAM_MUSIC);
                builder.setAudioAttributes(attributesBuilder.build());
                this.soundPool = builder.build();
                Log.d("clickAudio", "点击音效异常情况下初始化loading" + System.currentTimeMillis());
                // soundId is cleared first, so if load throws, the outer catch reports 0 and the
                // next call takes the rebuild path again.
                this.soundId = 0;
                // The listener is registered before load so a completion cannot arrive unobserved;
                // loaded is not set true in this method.
                this.soundPool.setOnLoadCompleteListener(new SoundPoolLoadListener(this));
                this.soundId = this.soundPool.load(null, R.raw.base_keydown, 1);
                Log.d("clickAudio", "clickAudio+189 line load  soundId:" + this.soundId);
            }
        } catch (Exception unused2) {
            Log.d("clickAudio", "点击音效play-Exception" + System.currentTimeMillis());
            HashMap map = new HashMap<>();
            map.put("error",
                    "点击音效play-Exception196" + this.loaded + " " + this.soundId + " "
                            + (this.soundPool == null ? "true" : falseText));
            reportError(map);
        }
    }
}
