/*
 * Holds IDs for three boolean resources, 2131034112 to 2131034114, which is 0x7F050000 to
 * 0x7F050002.
 */
package com.cyvonex.app.share_sdk;

public final class R$bool {
    private R$bool() {
    }

    public static int abc_action_bar_embed_tabs = 2131034112;
    public static int abc_config_actionMenuItemAllCaps = 2131034113;
    public static int mtrl_btn_textappearance_all_caps = 2131034114;
}
