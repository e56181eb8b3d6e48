/*
 * Turns the outcome of a permission request into one boolean emission on an RxJava Subscriber,
 * true on success and false otherwise, each followed by onCompleted.
 */
package unnamed;

import android.app.Activity;

import com.cyvonex.app.permissions.iinterface.OnRequestPermissionResult;

import rx.Subscriber;

public final class PermissionResultEmitter implements OnRequestPermissionResult {
    public final Subscriber subscriber;
    public final PermissionRequester requester;

    public PermissionResultEmitter(PermissionRequester requester, Subscriber subscriber) {
        this.requester = requester;
        this.subscriber = subscriber;
    }

    @Override
    public void onPermissionRequestDenied() {
        subscriber.onNext(false);
        subscriber.onCompleted();
    }

    @Override
    public void onPermissionRequestNeverAskAgain() {
        subscriber.onNext(false);
        subscriber.onCompleted();

        // The settings dialog opens only after false has been emitted and the stream has
        // completed.
        String permission = requester.permission;
        // The host's context must be an Activity, or this cast throws ClassCastException.
        Activity activity = (Activity) requester.host.getContext();

        SettingsDialogs.showGoToSettingsDialog(activity, permission);
    }

    @Override
    public void onPermissionRequestSuccess() {
        subscriber.onNext(true);
        subscriber.onCompleted();
    }
}
