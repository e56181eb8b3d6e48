/*
 * On a successful login, sets the evaluation session id from the signed-in user through
 * EvaluationSignUpListener.useAccount; any other result and its error type are ignored.
 */
package unnamed;

import com.cyvonex.app.account.iinterface.LoginResultListener;
import com.cyvonex.app.lib.speechevaluation.EvaluationApplicationProxy;

/**
 * After a login the evaluation sessions carry the user's id.
 */
public final class EvaluationLoginListener implements LoginResultListener {
    /**
     * Held, but onResult does not use it.
     */
    public final EvaluationApplicationProxy proxy;

    public EvaluationLoginListener(EvaluationApplicationProxy proxy) {
        this.proxy = proxy;
    }

    @Override
    public void onResult(int result, String errorType) {
        if (result == UserAccountManager.RESULT_LOGIN_SUCCESS) {
            EvaluationSignUpListener.useAccount();
        }
    }
}
