/*
 * Holds one plurals resource ID, read through Resources.getQuantityString.
 */
package com.cyvonex.app.lib.hybrid;

public final class R$plurals {
    public static int mtrl_badge_content_description = 2131755010;

    private R$plurals() {
    }
}
