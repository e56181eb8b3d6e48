package unnamed;

import com.cyvonex.app.utils.ui.dialog.ActivityDialog;

import java.util.LinkedList;

/**
 * Activity-based dialogs that DialogManager has shown.
 */
public final class DialogRegistry {
    public static final LinkedList<ActivityDialog> activeDialogs = new LinkedList<>();
}
