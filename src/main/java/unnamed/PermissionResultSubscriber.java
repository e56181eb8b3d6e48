/*
 * Rx subscriber that passes a permission request's Boolean result to the page through Apply; an
 * error is reported and then answered as false.
 */
package unnamed;

import com.cyvonex.app.lib.hybrid.function.Apply;
import com.taobao.weex.bridge.JSCallback;

import rx.Subscriber;

/**
 * Answers `apply.permission` to the page: {"result": true} when every permission asked is granted.
 */
public final class PermissionResultSubscriber extends Subscriber<Boolean> {
    public final Apply apply;
    public final JSCallback callback;
    public final String permission;

    public PermissionResultSubscriber(Apply apply, JSCallback callback, String permission) {
        this.apply = apply;
        this.callback = callback;
        this.permission = permission;
    }

    @Override
    public void onNext(Boolean granted) {
        apply.notificationResult(callback, granted);
    }

    @Override
    public void onError(Throwable e) {
        // The error is logged with the permission that was asked, then the page still receives
        // false, so its callback is answered either way.
        Analytics.reportError("apply/permission", String.valueOf(e), permission);
        apply.notificationResult(callback, false);
    }

    @Override
    public void onCompleted() {
    }
}
