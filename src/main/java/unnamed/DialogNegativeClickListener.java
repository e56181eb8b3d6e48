/*
 * Handles a click on a dialog's negative button by passing it to the holder's optional negative
 * listener and then dismissing the dialog.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.View;

import com.cyvonex.app.uicomponents.R;
public final class DialogNegativeClickListener implements View.OnClickListener {
   public final AlertDialogHolder holder;

   public DialogNegativeClickListener(AlertDialogHolder holder) {
      this.holder = holder;
   }

   @Override
   public final void onClick(View view) {
      AlertDialogHolder holder = this.holder;
      DialogInterface.OnClickListener listener = holder.negativeClickListener;
      if (listener != null) {
         // Passes the view id as the which argument, not a DialogInterface button constant.
         listener.onClick(holder.dialog, R.id.txv_negative);
      }

      // Runs even when no listener is set.
      holder.dialog.dismiss();
   }
}
