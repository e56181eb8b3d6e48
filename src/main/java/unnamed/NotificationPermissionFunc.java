package unnamed;

import androidx.core.app.NotificationManagerCompat;

import com.cyvonex.app.lib.hybrid.function.Apply;

import rx.Observable;
import rx.Subscriber;

/**
 * Notifications are off and may be asked for: opens the notification settings page and answers
 * whether they are enabled now.
 */
public final class NotificationPermissionFunc implements Observable.OnSubscribe<Boolean> {
    public final Apply apply;

    public NotificationPermissionFunc(Apply apply) {
        this.apply = apply;
    }

    @Override
    public void call(Subscriber<? super Boolean> subscriber) {
        apply.startNotificationSettingsPageIfMatched(apply.getContext());
        subscriber.onNext(NotificationManagerCompat.from(apply.getContext().getApplicationContext()).areNotificationsEnabled());
        subscriber.onCompleted();
    }
}
