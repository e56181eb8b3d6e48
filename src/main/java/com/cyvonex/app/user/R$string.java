/*
 * Integer IDs of the exit-confirmation dialog's message and its cancel and confirm button labels.
 */
package com.cyvonex.app.user;

public final class R$string {
    private R$string() {

    }

    public static int user_dialog_button_cancel = 2131887282;
    public static int user_dialog_button_sure = 2131887283;
    public static int user_dialog_exit_attention = 2131887284;
}
