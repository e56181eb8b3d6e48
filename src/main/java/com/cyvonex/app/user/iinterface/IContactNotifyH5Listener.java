/*
 * Callback that hands one JSON object result to its listener.
 */
package com.cyvonex.app.user.iinterface;

import org.json.JSONObject;

public interface IContactNotifyH5Listener {
    void notifyResult(JSONObject json);
}
