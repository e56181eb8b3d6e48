/*
 * Integer IDs of the user module's layouts: the mine fragment and two about-screen layouts.
 */
package com.cyvonex.app.user;

public final class R$layout {
    private R$layout() {

    }

    public static int user_fragment_mine = 2131558673;
    public static int user_about_layout_aboutvipkid = 2131558672;
    public static int user_m_about_layout_aboutvipkid = 2131558674;
}
