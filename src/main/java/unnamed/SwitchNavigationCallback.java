/*
 * Completes a child switch once navigation to the diverter arrives; found, lost and interrupted
 * routes do nothing, so they leave the current child unchanged.
 */
package unnamed;

import android.text.TextUtils;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavigationCallback;
import com.cyvonex.app.lib.hybrid.function.BabySwitchModule;

/**
 * A page's child switch: once the app's diverter is open the child becomes the current one, and
 * the page's landing path (if any) opens.
 */
public final class SwitchNavigationCallback implements NavigationCallback {
    public final BabySwitchModule module;
    public final UserAccountManager userAccountManager;
    public final String studentId;
    public final String landingPath;

    public SwitchNavigationCallback(BabySwitchModule module, UserAccountManager userAccountManager, String studentId, String landingPath) {
        this.module = module;
        this.userAccountManager = userAccountManager;
        this.studentId = studentId;
        this.landingPath = landingPath;
    }

    @Override
    public void onFound(Postcard postcard) {
    }

    @Override
    public void onLost(Postcard postcard) {
    }

    @Override
    public void onArrival(Postcard postcard) {
        // The child is switched first, and only then is the landing path opened.
        userAccountManager.switchStudent(studentId);
        // A null or empty landingPath skips the second navigation.
        if (!TextUtils.isEmpty(landingPath)) {
            // The path becomes a postcard through the shared router instance and is opened from
            // whichever activity is now on top.
            SingletonHolder.instance.buildPostcardFromUrl(landingPath).navigation(ActivityTracker.getTopActivity());
        }
    }

    @Override
    public void onInterrupt(Postcard postcard) {
    }
}
