package unnamed;

import android.app.Activity;

import androidx.core.app.NotificationManagerCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.cyvonex.app.lib.hybrid.function.Apply;

import rx.Observable;
import rx.Subscriber;

/**
 * Notifications are off and may be asked for: opens the notification settings page and, once the
 * page's screen is back in front, answers whether they are enabled now.
 */
public final class NotificationPermissionFunc implements Observable.OnSubscribe<Boolean> {
    public final Apply apply;

    public NotificationPermissionFunc(Apply apply) {
        this.apply = apply;
    }

    @Override
    public void call(Subscriber<? super Boolean> subscriber) {
        Activity screen = FullScreenUtils.getActivity(apply.getContext());
        apply.startNotificationSettingsPageIfMatched(apply.getContext());
        if (!(screen instanceof LifecycleOwner)) {
            answer(subscriber);
            return;
        }
        // The screen pauses when the settings page opens and resumes when the user comes back. It
        // may be paused already, behind the request screen of a permission asked before this one.
        final Lifecycle lifecycle = ((LifecycleOwner) screen).getLifecycle();
        lifecycle.addObserver(new LifecycleEventObserver() {
            boolean left = !lifecycle.getCurrentState().isAtLeast(Lifecycle.State.RESUMED);

            @Override
            public void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
                if (event == Lifecycle.Event.ON_PAUSE) {
                    left = true;
                } else if (event == Lifecycle.Event.ON_RESUME && left) {
                    owner.getLifecycle().removeObserver(this);
                    answer(subscriber);
                }
            }
        });
    }

    private void answer(Subscriber<? super Boolean> subscriber) {
        subscriber.onNext(NotificationManagerCompat.from(apply.getContext().getApplicationContext()).areNotificationsEnabled());
        subscriber.onCompleted();
    }
}
