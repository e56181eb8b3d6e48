/*
 * Sends player-state analytics events through SensorHelper, but only in landscape. The EmptyPlayer
 * name sends a class_control event and the ReplayVideoControl name sends a replay_control event,
 * each with the state as state_msg. Any other name sends nothing.
 */
package unnamed;

import cn.com.cyvonex.baseappfk.sensor.SensorHelper;

import java.util.HashMap;

public class PlayerSensorTracker {

    public static String EmptyPlayerName = "EmptyPlayer";
    public static String ReplayVideoControlName = "ReplayVideoControl";
    /** The controller now reporting (EmptyPlayer or ReplayVideoControl). */
    public static String currentTag;

    public static void trackPlayerState(String playerName, String state, boolean isLandscape) {
        if(!isLandscape) {
            return;
        }
        // equals is called on the stored name, so a null playerName matches neither branch and
        // sends nothing.
        if(EmptyPlayerName.equals(playerName)) {
            HashMap<String, String> property = new HashMap<String, String>();
            property.put("state_msg", state);
            SensorHelper.sensorsTrigger("study_center_webview_aicourse", "class_control", property);
        } else if(ReplayVideoControlName.equals(playerName)) {
            HashMap<String, String> property = new HashMap<String, String>();
            property.put("state_msg", state);
            SensorHelper.sensorsTrigger("study_center_webview_backplay", "replay_control", property);
        }
    }
}
