/*
 * Holds one raw resource ID, opened as a stream with Resources.openRawResource.
 */
package com.cyvonex.app.lib.hybrid;

public final class R$raw {
    public static int base_keydown = 2131820544;

    private R$raw() {
    }
}
