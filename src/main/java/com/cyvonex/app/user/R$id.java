/*
 * Integer IDs for views in the user module's layouts: icons, text labels, arrows, a title view and
 * the clickable rows for study history, privacy, cache clearing, account safety and the about
 * entry. The private constructor prevents instances.
 */
package com.cyvonex.app.user;

public final class R$id {
    private R$id() {

    }

    /**
     * Names pair up by role: img_ for image views, tv_ for text views, rela_item_ for row
     * containers and linear_ for linear containers.
     */
    public static int img_icon = 2131362324;

    public static int main = 2131362402;

    public static int img_private = 2131362330;

    public static int img_account_safety = 2131362315;

    public static int img_clear_cache = 2131362320;

    public static int img_clear_cache_arrows = 2131362321;

    public static int img_about_cyvonex = 2131362314;

    public static int view_icon = 2131362902;

    public static int view_bg = 2131362899;

    public static int img_tag = 2131362333;

    public static int tv_version = 2131362860;

    public static int tv_name = 2131362849;

    public static int tv_private = 2131362850;

    public static int tv_account_safety = 2131362838;

    public static int tv_clear_cache = 2131362839;

    /**
     * Separate from tv_clear_cache, this ID names the text that sits beside the cache-clearing
     * label.
     */
    public static int tv_clear_cache_num = 2131362840;

    public static int tv_about_cyvonex = 2131362837;

    public static int tv_quit = 2131362851;

    public static int title_view = 2131362804;

    public static int img_study_history = 2131362332;

    public static int tv_study_history = 2131362854;

    public static int rela_item_study_history = 2131362602;

    public static int rela_item_private = 2131362601;

    public static int rela_item_clear_cache = 2131362600;

    public static int rela_item_about_cyvonex = 2131362598;

    public static int linear_item = 2131362382;

    public static int linear_icon = 2131362381;

    public static int rela_item_account_safety = 2131362599;
}
