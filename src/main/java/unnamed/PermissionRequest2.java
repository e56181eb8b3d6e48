/*
 * Holds an activity, the permissions to ask for, and actions for the granted and denied outcomes.
 * getDeniedPermissions lists which of the given permissions are not yet granted.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import com.cyvonex.vipenglish.commonui.permisson.Action;

import java.util.ArrayList;

public final class PermissionRequest2 {

    public final Activity activity;
    public String[] permissions;
    public Action grantedAction;
    public Action deniedAction;

    public PermissionRequest2(Activity activity) {
        this.activity = activity;
    }

    /**
     * Keeps input order and duplicates, and no arguments give an empty list; e.g. CAMERA granted
     * and RECORD_AUDIO not granted yields [RECORD_AUDIO].
     */
    public static ArrayList getDeniedPermissions(Context context, String... strArr) {
        ArrayList arrayList = new ArrayList(1);
        for (String str : strArr) {
            if (ContextCompat.checkSelfPermission(context, str) != PackageManager.PERMISSION_GRANTED) {
                arrayList.add(str);
            }
        }
        return arrayList;
    }

}
