/*
 * Maps animator resource names, including state-list animators and motion specs, to integer
 * resource IDs. The static initializer assigns each public static field once, when the class is
 * initialized, and the private constructor prevents instances.
 */
package com.cyvonex.app.uicomponents;

public final class R$animator {
   /**
    * Like the anim holder, these fields are non-final, so reads are not constant-folded and the
    * fields cannot serve as switch case labels.
    */
   public static int design_appbar_state_list_animator;
   public static int design_fab_hide_motion_spec;
   public static int design_fab_show_motion_spec;
   public static int fragment_close_enter;
   public static int fragment_close_exit;
   public static int fragment_fade_enter;
   public static int fragment_fade_exit;
   public static int fragment_open_enter;
   public static int fragment_open_exit;
   public static int m3_btn_elevated_btn_state_list_anim;
   public static int m3_btn_state_list_anim;
   public static int m3_card_elevated_state_list_anim;
   public static int m3_card_state_list_anim;
   public static int m3_chip_state_list_anim;
   public static int m3_elevated_chip_state_list_anim;
   public static int mtrl_btn_state_list_anim;
   public static int mtrl_btn_unelevated_state_list_anim;
   public static int mtrl_card_state_list_anim;
   public static int mtrl_chip_state_list_anim;
   public static int mtrl_extended_fab_change_size_collapse_motion_spec;
   public static int mtrl_extended_fab_change_size_expand_motion_spec;
   public static int mtrl_extended_fab_hide_motion_spec;
   public static int mtrl_extended_fab_show_motion_spec;
   public static int mtrl_extended_fab_state_list_animator;
   public static int mtrl_fab_hide_motion_spec;
   public static int mtrl_fab_show_motion_spec;
   public static int mtrl_fab_transformation_sheet_collapse_spec;
   public static int mtrl_fab_transformation_sheet_expand_spec;

   static {
      // 2130837504 is 0x7F020000: package byte 0x7F, type byte 0x02 for this whole class, and
      // entry 0. The type byte is what separates these IDs from the 0x01 anim IDs.
      design_appbar_state_list_animator = 2130837504;
      design_fab_hide_motion_spec = 2130837505;
      design_fab_show_motion_spec = 2130837506;
      fragment_close_enter = 2130837507;
      fragment_close_exit = 2130837508;
      fragment_fade_enter = 2130837509;
      fragment_fade_exit = 2130837510;
      fragment_open_enter = 2130837511;
      fragment_open_exit = 2130837512;
      // Entry numbering skips 9 here (fragment_open_exit is entry 8 and this is entry 10), and
      // again from 15 to 21 before mtrl_btn_state_list_anim, so the values are not contiguous.
      m3_btn_elevated_btn_state_list_anim = 2130837514;
      m3_btn_state_list_anim = 2130837515;
      m3_card_elevated_state_list_anim = 2130837516;
      m3_card_state_list_anim = 2130837517;
      m3_chip_state_list_anim = 2130837518;
      m3_elevated_chip_state_list_anim = 2130837519;
      mtrl_btn_state_list_anim = 2130837525;
      mtrl_btn_unelevated_state_list_anim = 2130837526;
      mtrl_card_state_list_anim = 2130837527;
      mtrl_chip_state_list_anim = 2130837528;
      mtrl_extended_fab_change_size_collapse_motion_spec = 2130837529;
      mtrl_extended_fab_change_size_expand_motion_spec = 2130837530;
      mtrl_extended_fab_hide_motion_spec = 2130837531;
      mtrl_extended_fab_show_motion_spec = 2130837532;
      mtrl_extended_fab_state_list_animator = 2130837533;
      mtrl_fab_hide_motion_spec = 2130837534;
      mtrl_fab_show_motion_spec = 2130837535;
      mtrl_fab_transformation_sheet_collapse_spec = 2130837536;
      mtrl_fab_transformation_sheet_expand_spec = 2130837537;
   }

   /**
    * Empty private constructor; the class serves only as a namespace for static IDs.
    */
   private R$animator() {
   }
}
