package unnamed;

import android.content.Context;

import com.cyvonex.app.account.supervisor.model.LoginResult;

import rx.Emitter;
import rx.Observable;

/**
 * The account's side of a logout asked for by the user: the supervisor has wiped the account and
 * the login screen is open; the observable gives the result of the login that follows.
 */
public final class AccountRepository {
    private static final AccountRepository instance = new AccountRepository();

    public static AccountRepository getInstance() {
        return instance;
    }

    public Observable<LoginResult> logout(Context context) {
        return Observable.create(emitter -> LoginRedirector.getInstance().emitter = emitter, Emitter.BackpressureMode.LATEST);
    }
}
