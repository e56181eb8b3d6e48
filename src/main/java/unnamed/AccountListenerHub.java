/*
 * Holds the listener lists for login and sign-up results, three further untyped lists, and a
 * handler bound to the main looper. The add methods only append, so a listener added twice is kept
 * twice. ArrayList is not synchronized, so adds and reads from different threads need outside
 * locking.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.cyvonex.app.account.iinterface.LoginResultListener;
import com.cyvonex.app.account.iinterface.SignUpResultListener;

import java.util.ArrayList;

/**
 * 登录与注册结果监听的集合
 */
@SuppressWarnings("All")
public abstract class AccountListenerHub {
    /**
     * Bound to the main looper, so work posted here runs on the UI thread whichever thread posts
     * it.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final ArrayList<LoginResultListener> loginListeners = new ArrayList<>();
    public final ArrayList<SignUpResultListener> signUpListeners = new ArrayList<>();

    public final ArrayList extraListeners = new ArrayList<>();
    public final ArrayList myInfoGotListeners = new ArrayList<>();
    public final ArrayList studentInfoListeners = new ArrayList<>();

    public AccountListenerHub() {
        new ArrayList<>();
    }

    /**
     * 添加登录结果监听
     *
     * @param listener LoginResultListener
     */
    public final void addLoginListener(LoginResultListener listener) {
        loginListeners.add(listener);
    }

    /**
     * 添加注册结果监听
     *
     * @param listener SignUpResultListener
     */
    public final void addSignUpListener(SignUpResultListener listener) {
        signUpListeners.add(listener);
    }
}
