/*
 * Maps three boolean resource names to IDs with type byte 0x05; for example, 2131034112 is
 * 0x7F050000, entry 0.
 */
package com.cyvonex.app.uicomponents;

public final class R$bool {
   public static int abc_action_bar_embed_tabs;
   public static int abc_config_actionMenuItemAllCaps;
   public static int mtrl_btn_textappearance_all_caps;

   static {
      abc_action_bar_embed_tabs = 2131034112;
      abc_config_actionMenuItemAllCaps = 2131034113;
      mtrl_btn_textappearance_all_caps = 2131034114;
   }

   private R$bool() {
   }
}
