/*
 * Runs one of six deferred calls, chosen by the action code, so one Runnable class serves several
 * small tasks. The target, payload and int value are cast differently in each case. Cases 0 and 1
 * pass the value with a synchronous result or a SendIntentException to the activity result
 * registry. Case 2 passes the value and payload to DeviceProfileWriter, case 3 reports an acquired
 * DRM session, case 4 delivers a listener event to open wrappers, and the default case fades a
 * pager holder's overlay.
 */
package unnamed;

import android.content.IntentSender;
import android.view.View;
import android.widget.TextView;

import androidx.activity.ComponentActivity$activityResultRegistry$1;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.profileinstaller.DeviceProfileWriter;

import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.google.android.exoplayer2.util.ListenerSet;
import com.cyvonex.app.media.h5media.adapter.VlogReviewPageCallback;
import com.cyvonex.app.media.h5media.adapter.VlogReviewPagerAdapter;

import java.util.concurrent.CopyOnWriteArraySet;

public final class DispatchRunnable implements Runnable {
    public final int action;
    public final Object payload;
    public final Object target;
    public final int value;

    /**
     * The two constructors differ only in whether the int value or the payload comes second; both
     * take the action code last.
     */
    public DispatchRunnable(Object obj, int i, Object obj2, int i2) {
        this.action = i2;
        this.target = obj;
        this.value = i;
        this.payload = obj2;
    }

    public DispatchRunnable(Object obj, Object obj2, int i, int i2) {
        this.action = i2;
        this.target = obj;
        this.payload = obj2;
        this.value = i;
    }

    @Override
    public final void run() {
        int i = this.action;
        int i2 = this.value;
        Object obj = this.payload;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                ActivityResultContract.SynchronousResult synchronousResult = (ActivityResultContract.SynchronousResult) obj;
                ComponentActivity$activityResultRegistry$1.c((ComponentActivity$activityResultRegistry$1) obj2, i2, synchronousResult);
                return;
            case 1:
                IntentSender.SendIntentException sendIntentException = (IntentSender.SendIntentException) obj;
                ComponentActivity$activityResultRegistry$1.b((ComponentActivity$activityResultRegistry$1) obj2, i2, sendIntentException);
                return;
            case 2:
                DeviceProfileWriter.a((DeviceProfileWriter) obj2, i2, obj);
                return;
            case 3:
                DrmEventDispatcher dispatcher = (DrmEventDispatcher) obj2;
                int windowIndex = dispatcher.windowIndex;
                DrmSessionEventListener listener = (DrmSessionEventListener) obj;
                MediaPeriodKey mediaPeriodKey = dispatcher.mediaPeriodKey;
                listener.onDrmSessionAcquired(windowIndex, mediaPeriodKey);
                // The listener is called twice, once through the overload without the value and
                // once with it, so both callback forms receive the event.
                listener.onDrmSessionAcquired(windowIndex, mediaPeriodKey, i2);
                return;
            case 4:
                // A CopyOnWriteArraySet iterates over a snapshot, so wrappers added or removed
                // during dispatch do not disturb the loop; closed wrappers are skipped.
                for (KeyWrapper keyWrapper : (CopyOnWriteArraySet<KeyWrapper>) obj2) {
                    if (!keyWrapper.isClosed) {
                        // A value of -1 records nothing; any other value is added to the wrapper's
                        // state before the event is invoked.
                        if (i2 != -1) {
                            keyWrapper.state.add(i2);
                        }
                        keyWrapper.isAttached = true;
                        ((ListenerSet.Event) obj).invoke(keyWrapper.key);
                    }
                }
                return;
            default:
                VlogReviewPageCallback pageCallback = (VlogReviewPageCallback) obj2;
                // The getClass() calls act as null checks that throw NullPointerException right
                // away.
                pageCallback.getClass();
                VlogReviewPagerAdapter.MyHolder myHolder = (VlogReviewPagerAdapter.MyHolder) obj;
                // The fade runs only if the holder is still bound at the expected position, so a
                // holder that has since been reused for another page is left alone.
                if (myHolder.getBindingAdapterPosition() == i2) {
                    View view = myHolder.overlayView;
                    // Visibility 0 is View.VISIBLE: only a showing overlay is faded from alpha 1
                    // to 0, while the title and subtitle are set to visibility 0 and faded in from
                    // 0 to 1.
                    if (view.getVisibility() == 0) {
                        ViewAnimations.animateAlphaWithListener(view, 1.0f, 0.0f);
                        TextView textView = myHolder.subtitleView;
                        TextView textView2 = myHolder.titleView;
                        View[] views = {textView, textView2};
                        pageCallback.adapter.getClass();
                        VlogReviewPagerAdapter.setViewsVisibility(0, views);
                        ViewAnimations.animateAlpha(textView2, 200, 0.0f, 1.0f);
                        ViewAnimations.animateAlpha(textView, 200, 0.0f, 1.0f);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
