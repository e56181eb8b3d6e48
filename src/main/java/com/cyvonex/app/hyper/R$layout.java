/*
 * Holds one layout resource ID as a static int; the private constructor stops instances being
 * made.
 */
package com.cyvonex.app.hyper;

public final class R$layout {
    public static int m_hyper_hybrid_activity_webview = 2131558582;

    private R$layout() {
    }
}
