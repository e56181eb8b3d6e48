/*
 * Runnable that calls the static openLogin of UnAuthenticationInterceptor$goLogin$1 each time it
 * runs.
 */
package com.cyvonex.vipenglish.account.interceptor;

public final class GoLoginRunnable implements Runnable {
    @Override // java.lang.Runnable
    public final void run() {
        UnAuthenticationInterceptor$goLogin$1.openLogin();
    }
}
