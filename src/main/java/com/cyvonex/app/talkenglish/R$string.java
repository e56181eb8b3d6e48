/*
 * Holds the single string resource identifier, the app name.
 */
package com.cyvonex.app.talkenglish;

public final class R$string {
    public static int app_name = 0x7f120025;

    private R$string() {}
}
