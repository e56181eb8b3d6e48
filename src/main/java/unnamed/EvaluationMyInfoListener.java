package unnamed;

import com.cyvonex.app.lib.speechevaluation.EvaluationApplicationProxy;

/**
 * When the user's information arrives the evaluation sessions carry the user's (and current child's) id.
 */
public final class EvaluationMyInfoListener implements Runnable {
    public final EvaluationApplicationProxy proxy;

    public EvaluationMyInfoListener(EvaluationApplicationProxy proxy) {
        this.proxy = proxy;
    }

    @Override
    public void run() {
        EvaluationSignUpListener.useAccount();
    }
}
