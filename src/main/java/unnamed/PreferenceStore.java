package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The account's own private preferences file: parent id, Base64 parent cookie and the current
 * student id. The per-parent student lists live in ParentInfoPrefs, the token in "config".
 */
public final class PreferenceStore {
    public static final String prefName = "user_account";

    public static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(prefName, Context.MODE_PRIVATE);
    }

    public static void saveCurrentStudentId(Context context, String studentId) {
        SharedPreferences.Editor edit = getPreferences(context).edit();
        edit.putString("currentStudentId", studentId);
        edit.apply();
    }
}
