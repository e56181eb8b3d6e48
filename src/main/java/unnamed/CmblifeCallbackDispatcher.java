/*
 * Reads a JSON string under "result" and a "requestCode" from an Intent, copies the JSON object's
 * top-level keys into a string map, and hands both to the listener.
 */
package unnamed;

import android.content.Intent;

import com.cmbchina.ccd.sdk.ICmblifeListener;

import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public final class CmblifeCallbackDispatcher {

  public static void dispatchResult(ICmblifeListener listener, Intent data)
          throws JSONException {
    if (listener == null || data == null) {
      return;
    }

    String result = data.getStringExtra("result");
    String requestCode = data.getStringExtra("requestCode");

    // A null listener or Intent, or a missing or empty result, means the listener is never called.
    if (result != null && !"".equals(result)) {
      // Malformed JSON throws JSONException out to the caller before anything is delivered.
      JSONObject json = new JSONObject(result);
      HashMap<String, String> map = new HashMap<String, String>();
      Iterator<String> it = json.keys();
      while (it.hasNext()) {
        String key = it.next();
        String value = json.getString(key);
        map.put(key, value);
      }
      listener.onCmblifeCallBack(requestCode, map);
    }
  }
}
