/*
 * Maps animator resource names to integer IDs in the 0x7F02 range, from 0x7F020000 for
 * design_appbar_state_list_animator up to 0x7F020021. As in the other tables here, the fields are
 * mutable statics, not constants.
 */
package com.cyvonex.app.share_sdk;

public final class R$animator {
    private R$animator() {
    }

    public static int design_appbar_state_list_animator = 2130837504;
    public static int design_fab_hide_motion_spec = 2130837505;
    public static int design_fab_show_motion_spec = 2130837506;
    public static int mtrl_btn_state_list_anim = 2130837525;
    public static int mtrl_btn_unelevated_state_list_anim = 2130837526;
    public static int mtrl_chip_state_list_anim = 2130837528;
    public static int mtrl_fab_hide_motion_spec = 2130837534;
    public static int mtrl_fab_show_motion_spec = 2130837535;
    public static int mtrl_fab_transformation_sheet_collapse_spec = 2130837536;
    public static int mtrl_fab_transformation_sheet_expand_spec = 2130837537;
}
