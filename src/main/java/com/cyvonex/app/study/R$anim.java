/*
 * Integer resource IDs for the study module's two dialog animations.
 */
package com.cyvonex.app.study;

public final class R$anim {
    public static int dialog_enter = 2130772006;
    public static int dialog_exit = 2130772007;

    private R$anim() {
    }
}
