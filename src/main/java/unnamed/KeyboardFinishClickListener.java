/*
 * On click, if activity.p is non-null, it relabels p from the string resource named
 * cmbkb_finish_id in activity.d's package. It then sets activity.z as p's click listener, gives
 * activity.e the keyboard activity.k and stores NUMBER_WITH_CHANGE_KEYBOARD_TYPE in activity.x.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import cmb.pb.ui.PBKeyboardActivity;

public final class KeyboardFinishClickListener implements View.OnClickListener {
   public final PBKeyboardActivity activity;

   public KeyboardFinishClickListener(PBKeyboardActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View it) {
      if (this.activity.p != null) {
         // A missing resource yields identifier 0, which makes getString throw. Only the relabel
         // is skipped; the later steps still run.
         try {
            Context ex = this.activity.d;
            int identifier = ex.getResources().getIdentifier("cmbkb_finish_id", "string", ex.getPackageName());
            this.activity.p.setText(this.activity.getResources().getString(identifier));
         } catch (Exception e) {
         }

         this.activity.p.setOnClickListener(this.activity.z);
         this.activity.e.setKeyboard(this.activity.k);
         this.activity.x = cmb.pb.ui.f.NUMBER_WITH_CHANGE_KEYBOARD_TYPE;
      }
   }
}
