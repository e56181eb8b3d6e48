/*
 * Holds the integer resource ID of one color used by the user module.
 */
package com.cyvonex.app.user;

public final class R$color {

    private R$color() {
    }

    public static int m_about_class_item_clicked = 2131100474;

}
