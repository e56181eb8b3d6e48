/*
 * Rx action run with an Emitter that opens the login screen and lets the owning redirector keep
 * that emitter.
 */
package unnamed;

import android.content.Context;

import rx.Emitter;
import rx.functions.Action1;

public final class LoginNavigationAction implements Action1 {
    public final Context context;
    public final LoginRedirector owner;

    public LoginNavigationAction(LoginRedirector owner, Context context) {
        this.owner = owner;
        this.context = context;
    }

    @Override
    public final void call(Object obj) {
        Emitter emitter = (Emitter) obj;
        LoginRedirector loginRedirector = this.owner;
        // Stored before navigation so the owner holds the emitter by the time the route runs.
        loginRedirector.emitter = emitter;
        // Prefers the top activity as the navigation context and falls back to the captured
        // context when none is tracked.
        Context topContext = ActivityTracker.getTopActivity();
        if (topContext == null) {
            topContext = this.context;
        }
        // The login route opens with closable false and isSelectPrivacy set to "0"; the fallback
        // callback receives the owner and the same context.
        SingletonHolder.instance.build("/login/login").withBoolean("closable", false).withString("isSelectPrivacy", "0").navigation(topContext, new RouteFallbackCallback(loginRedirector, topContext));
    }
}
