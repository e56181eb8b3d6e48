/*
 * On each content change, reads the audio capabilities again. It uses the context held by the
 * receiver object and the current HDMI audio plug broadcast.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.content.IntentFilter;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;

/**
 * 内容变化时，根据 HDMI 音频插拔广播重新读取音频能力
 */
public final class HdmiAudioObserver extends ContentObserver {
    public final com.google.android.exoplayer2.audio.a receiver;


    public HdmiAudioObserver(com.google.android.exoplayer2.audio.a receiver, Handler handler, ContentResolver contentResolver, Uri uri) {
        super(handler);
        this.receiver = receiver;
    }

    @Override
    public final void onChange(boolean selfChange) {
        Context context = receiver.a;
        // Registering a null receiver registers nothing. It only returns the last sticky HDMI plug
        // intent, or null if none has been broadcast.
        AudioCapabilities.getCapabilities(context, context.registerReceiver(null, new IntentFilter("android.media.action.HDMI_AUDIO_PLUG")));
    }
}
