/*
 * Holds a generated integer identifier for one string resource.
 */
package com.cyvonex.vipenglish.gsyvideoplayer.base;

public final class R$string {
    private R$string() {
    }

    public static int ijkplayer_dummy = 2131886582;
}
