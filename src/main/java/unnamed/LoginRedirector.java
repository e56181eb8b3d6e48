package unnamed;

import android.content.Context;

import com.cyvonex.app.account.supervisor.model.LoginResult;

import rx.Emitter;
import rx.Observable;

/**
 * Sends the user to the login screen for a caller that waits for the outcome (redirect(context)),
 * and hands that caller the result once a login ends (redirect(context, result)).
 */
public final class LoginRedirector {
    private static final LoginRedirector instance = new LoginRedirector();

    /** The waiting caller's emitter, set when the login screen is opened for it. */
    public Emitter<LoginResult> emitter;

    public static LoginRedirector getInstance() {
        return instance;
    }

    /** Opens the login screen; the observable gives the result of the login that follows. */
    public Observable<LoginResult> redirect(Context context) {
        return Observable.create(new LoginNavigationAction(this, context), Emitter.BackpressureMode.LATEST);
    }

    /** Gives a waiting caller the result, if one waits. */
    public void redirect(Context context, LoginResult result) {
        Emitter<LoginResult> waiting = emitter;
        emitter = null;
        if (waiting != null) {
            waiting.onNext(result);
            waiting.onCompleted();
        }
    }

    /** The login screen could not be opened: a waiting caller gets a result that did not succeed. */
    public void redirectToLogin(Context context, LoginResult result) {
        redirect(context, result != null ? result : new LoginResult());
    }
}
