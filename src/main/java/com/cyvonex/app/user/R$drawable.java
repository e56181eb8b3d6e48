/*
 * Maps drawable names of the user module, mostly backgrounds for icons, items, tags and the quit
 * button, to integer resource IDs. The fields are public static and not final, and the private
 * constructor prevents instances.
 */
package com.cyvonex.app.user;

public final class R$drawable {
    private R$drawable() {

    }

    public static int user_about_view_icon_bg = 2131231474;

    public static int user_fragment_mine_header_bg = 2131231475;

    public static int user_img_about_cyvonex_bg = 2131231476;

    public static int user_img_account_safety_bg = 2131231477;

    public static int user_img_arrows_bg = 2131231478;

    public static int user_img_clear_cache_bg = 2131231479;

    public static int user_img_private_bg = 2131231480;

    public static int user_img_tag_child_bg = 2131231482;

    public static int user_img_tag_parent_bg = 2131231483;

    public static int user_linear_icon_bg = 2131231484;

    public static int user_tv_quit_bg = 2131231486;

    public static int study_about_logo_about = 2131231446;

    public static int user_about_learnreport_bg_selector = 2131231473;

    public static int user_img_study_history_bg = 2131231481;

    public static int user_linear_item_bg = 2131231485;
}
