/*
 * Carries an event code, a target and a boolean so that one object can serve two roles. As a
 * ListenerSet event, invoke uses the code to pick an AnalyticsListener callback and passes it the
 * target as the event time, plus the boolean. As a task completion listener, it hands the target,
 * the boolean and the finished task to HaBridge.f. The target must have the type the role in use
 * casts it to, or a ClassCastException is thrown.
 */
package unnamed;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;
import com.huawei.agconnect.common.api.HaBridge;
import com.huawei.hmf.tasks.OnCompleteListener;
import com.huawei.hmf.tasks.Task;
import com.huawei.hmf.tasks.TaskCompletionSource;

public final class PlayerEventDispatcher implements ListenerSet.Event, OnCompleteListener {

    public PlayerEventDispatcher(final int eventType, final Object target, final boolean value) {
        this.eventType = eventType;
        this.target = target;
        this.value = value;
    }

    @Override
    public void invoke(final Object listener) {
        switch (this.eventType) {
            case 0:
                ((AnalyticsListener) listener).onSkipSilenceEnabledChanged((AnalyticsListener.EventTime) this.target, this.value);
                break;
            case 1:
                ((AnalyticsListener) listener).onIsPlayingChanged((AnalyticsListener.EventTime) this.target, this.value);
                break;
            case 2:
                ((AnalyticsListener) listener).onShuffleModeChanged((AnalyticsListener.EventTime) this.target, this.value);
                break;
            // Any code other than 0, 1 or 2 reports the loading state twice, through both loading
            // callbacks.
            default:
                ((AnalyticsListener) listener).onLoadingChanged((AnalyticsListener.EventTime) this.target, this.value);
                ((AnalyticsListener) listener).onIsLoadingChanged((AnalyticsListener.EventTime) this.target, this.value);
                break;
        }
    }

    @Override
    public void onComplete(final Task task) {
        HaBridge.f((TaskCompletionSource) this.target, this.value, task);
    }

    public final int eventType;
    public final Object target;
    public final boolean value;
}
