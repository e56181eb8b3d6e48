/*
 * Acts as the body of a Completable. It stores the emitter on the PostLoginInitializer, then
 * completes at once when the account has at most one student id. Otherwise it navigates to the
 * child selector route and hands the target and context to a ChildSelectorNavigationCallback. The
 * emitter stays on that same target object.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.cyvonex.app.account.supervisor.R;

import java.util.List;

import rx.CompletableEmitter;
import rx.functions.Action1;

public final class ChildSelectorAction implements Action1 {
    public ChildSelectorAction(PostLoginInitializer target, Context context) {
        this.target = target;
        this.context = context;
    }

    public final void call(Object obj) {
        CompletableEmitter completableEmitter = (CompletableEmitter) obj;
        PostLoginInitializer target = this.target;
        // The emitter is saved before any branch, so the target holds it in both cases.
        target.emitter = completableEmitter;
        Context context = this.context;
        List studentIds = UserAccountManager.getInstance(context).getStudentIds();
        // With a null list or one id there is no selector to show, and the step finishes
        // immediately.
        if (studentIds == null || studentIds.size() <= 1) {
            CompletableEmitter emitter = target.emitter;
            if (emitter != null) {
                emitter.onCompleted();
            }
        } else {
            // Prefer the foreground activity for the navigation if there is one
            Activity activity = ActivityTracker.getTopActivity();
            if (activity != null) {
                context = activity;
            }
            // The context used for navigation is also the one given to the callback: the top
            // activity when present, otherwise the constructor context.
            AppRouter.instance.build("/user/child/selector").withTransition(R.anim.lib_accountsupervisor_activity_in_from_bottom, R.anim.m_account_supervisor_activity_out_without_anim).navigation(context, new ChildSelectorNavigationCallback(target, context));
        }
    }

    public final PostLoginInitializer target;
    public final Context context;
}
