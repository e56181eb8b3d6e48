package unnamed;

import android.text.TextUtils;

import com.cyvonex.app.account.iinterface.SignUpResultListener;
import com.cyvonex.app.lib.speechevaluation.EvaluationApplicationProxy;

/**
 * After a sign-up the evaluation sessions carry the user's id.
 */
public final class EvaluationSignUpListener implements SignUpResultListener {
    public final EvaluationApplicationProxy proxy;

    public EvaluationSignUpListener(EvaluationApplicationProxy proxy) {
        this.proxy = proxy;
    }

    @Override
    public void onResult(int result, String errorType) {
        if (result == UserAccountManager.RESULT_LOGIN_SUCCESS) {
            useAccount();
        }
    }

    /** The signed-in user's id (with the current child's) prefixes the session ids. */
    public static void useAccount() {
        UserAccountManager manager = UserAccountManager.getInstance(EvaluationApplicationProxy.mContext);
        String userId = manager.getUserId();
        if (!TextUtils.isEmpty(userId)) {
            String studentId = manager.getCurrentStudentId();
            MediaConstants.sessionId = TextUtils.isEmpty(studentId) ? userId : userId + "-" + studentId;
        }
    }
}
