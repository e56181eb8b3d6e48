/*
 * Reacts to a SoundPool load finishing by marking the shared SoundEffectPlayer as loaded and
 * playing its sound when soundId is positive. It then reports a diagnostic entry with the loaded
 * flag, the sound id and whether soundPool is null.
 */
package unnamed;

import android.media.SoundPool;
import android.util.Log;

import java.util.HashMap;

public final class SoundPoolLoadListener implements SoundPool.OnLoadCompleteListener
{
    public final SoundEffectPlayer player;

    public SoundPoolLoadListener(SoundEffectPlayer player)
    {
        this.player = player;
    }
    @Override
    public final void onLoadComplete(SoundPool soundPool, int sampleId, int status)
    {
        SoundEffectPlayer player = this.player;
        player.loaded = true;
        Log.d("clickAudio", "clickAudio+186 line Complete  soundId:"+player.soundId);
        if(player.soundId>0){
            player.playSound();
        }

        HashMap<String, String> extras=new HashMap<>();
        // This report is sent on every callback, whatever the status value.
        extras.put("error","onLoadComplete 186点击音效异常情况下初始化finish "+player.loaded+" "+player.soundId+" "+(player.soundPool == null?"true":"false"));
        SoundEffectPlayer.reportError(extras);
    }
}
