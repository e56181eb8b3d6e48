/*
 * Handles the dialog's button press by closing the dialog and then handing the stored context to
 * the account proxy's logout.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;

import com.cyvonex.app.account.supervisor.AccountSupervisorApplicationProxy;

/**
 * The token-error dialog's confirm button: closes the dialog and logs out.
 */
public final class PreLogoutDialogListener implements DialogInterface.OnClickListener {
    public final AccountSupervisorApplicationProxy proxy;
    public final Context context;

    public PreLogoutDialogListener(AccountSupervisorApplicationProxy proxy, Context context) {
        this.proxy = proxy;
        this.context = context;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Dismissed first, so the dialog is already closing when the logout runs.
        dialog.dismiss();
        proxy.handleLogout(context);
    }
}
