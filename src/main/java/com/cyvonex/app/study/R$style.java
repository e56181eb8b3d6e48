/*
 * Holds the integer resource ID of the dialog animation style.
 */
package com.cyvonex.app.study;

public final class R$style {
    public static int dialog_animation = 2131952851;

    private R$style() {
    }
}
