/*
 * Stores three strings under fixed keys in one private SharedPreferences file; the file name is a
 * mutable static, so changing prefName redirects later reads and writes.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public final class ParentInfoPrefs {
    public static String prefName = "parent_info";

    public static SharedPreferences getPrefs(Context context) {
        return context.getSharedPreferences(prefName, Context.MODE_PRIVATE);
    }

    public static void saveStudentCookieList(Context context, String str) {
        SharedPreferences.Editor edit = getPrefs(context).edit();
        edit.putString("studentCookieList", str);
        // apply returns at once and writes to disk in the background, so the caller is never told
        // if the disk write fails.
        edit.apply();
    }

    public static void saveStudentIds(Context context, String str) {
        SharedPreferences.Editor edit = getPrefs(context).edit();
        edit.putString("studentIds", str);
        edit.apply();
    }

    public static void saveStudentInfoList(Context context, String str) {
        SharedPreferences.Editor edit = getPrefs(context).edit();
        edit.putString("studentInfoList", str);
        edit.apply();
    }
}
