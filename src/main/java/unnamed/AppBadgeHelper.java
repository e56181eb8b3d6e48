/*
 * Clears the app's launcher badge by choosing a Badger once and reusing it. The first call
 * resolves the app's launch component and the package of the default home activity. It then picks
 * XiaomiBadger on Xiaomi devices, or else the first class in badgerClasses that lists that
 * package, and falls back to NoOpBadger. Both results are kept in the public static fields, so
 * later calls skip detection and call executeBadge with a count of zero.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Build;

import com.cyvonex.app.utils.badger.Badger;
import com.cyvonex.app.utils.badger.ShortcutBadgeException;

import java.util.LinkedList;

/**
 * 角标工具
 */
public class AppBadgeHelper {

    /**
     * Order sets priority, because the loop stops at the first class whose supported launchers
     * include the current one.
     */
    public static final LinkedList<Class<? extends Badger>> badgerClasses =
            new LinkedList<Class<? extends Badger>>();

    static{
        badgerClasses.add(XiaomiBadger.class);
        badgerClasses.add(SecondaryLauncherBadger.class);
        badgerClasses.add(TertiaryLauncherBadger.class);
    }

    public static ComponentName componentName;

    public static Badger badger;

    private  AppBadgeHelper(){

    }


    /**
     * 将角标数字设为 0
     */
    public static void updateBadge(Context context)
            throws ShortcutBadgeException {
        if (badger == null) {
            componentName = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()).getComponent();
            String currentLauncher = null;
            try {
                Intent selectorIntent = new Intent(Intent.ACTION_MAIN);
                selectorIntent.addCategory(Intent.CATEGORY_HOME);
                ResolveInfo resolveInfo = context.getPackageManager().resolveActivity(selectorIntent, PackageManager.MATCH_DEFAULT_ONLY);
                //get current android default launcher
                currentLauncher = resolveInfo.activityInfo.packageName;
                //special case when manufacturer is XiaoMi: no need to check the supported launchers
                if (Build.MANUFACTURER.equalsIgnoreCase("xiaomi")) {
                    badger = new XiaomiBadger();
                } else {
                    for (Class<? extends Badger> badgerClass : badgerClasses) {
                        // Each candidate is built by reflection, so it needs an accessible
                        // no-argument constructor; a failure goes to the catch below and ends the
                        // search.
                        Badger shortcutBadger = badgerClass.newInstance();
                        if (shortcutBadger.getSupportLaunchers().contains(currentLauncher)) {//support launcher
                            badger = shortcutBadger;
                            break;
                        }
                    }
                }
            } catch (Exception e) {
                e.getMessage();
            }
            // Reached with badger still null when no candidate matched or detection threw, so
            // executeBadge below has a target.
            if (badger == null) {
                // currentLauncher is not support badger, we need to create a NoOpBadger
                badger = new NoOpBadger();

            }

        }
        try {
            badger.executeBadge(context, componentName, 0);
        } catch (Throwable t) {
            // Any failure, including errors, is rethrown as ShortcutBadgeException that carries
            // only the original message.
            throw new ShortcutBadgeException("Unable to execute badge:" + t.getMessage());
        }
    }
}
