/*
 * Reacts to content change notifications delivered on the given Handler by reading the current
 * volume level through VolumeUtils. When the level differs from the last one seen, it posts an
 * InvokeJsEvent on the default EventBus that carries {"voice": level} as a voiceChange call for
 * the activity's web page.
 */
package unnamed;

import android.database.ContentObserver;
import android.os.Handler;

import com.cyvonex.app.eventbus.InvokeJsEvent;
import com.cyvonex.app.lib.hybrid.controller.BaseWebViewActivity;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public final class VoiceChangeObserver extends ContentObserver {
  public final BaseWebViewActivity activity;
  public String lastVoice = "";

  public VoiceChangeObserver(BaseWebViewActivity activity, Handler handler) {
    super(handler);
    this.activity = activity;
  }

  @Override
  public final void onChange(boolean selfChange) {
    super.onChange(selfChange);
    BaseWebViewActivity thisActivity = VoiceChangeObserver.this.activity;

    String voice = VolumeUtils.getVolumeLevel(thisActivity.getApplicationContext());
    // Notifications that leave the level unchanged are dropped. lastVoice starts empty, so the
    // first non-empty level is posted.
    if (lastVoice.equals(voice)) {
      return;
    }
    lastVoice = voice;

    JSONObject message = new JSONObject();
    try {
      message.put("voice", voice);
    } catch (JSONException ignored) {
    }

    // The event targets the URL currently loaded in the activity's webView.
    EventBus.getDefault().post(new InvokeJsEvent(thisActivity.webView.getUrl(), "voice", "voiceChange", message));
  }
}
