/*
 * Holds one plural-text ID, read through Resources.getQuantityString with a count.
 */
package com.cyvonex.app.uicomponents;

public final class R$plurals {
    public static int mtrl_badge_content_description = 0x7f100002;

    private R$plurals() {
    }
}
