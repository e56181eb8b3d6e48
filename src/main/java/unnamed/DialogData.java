package unnamed;

/**
 * Data of a common dialog with a check box (CommonDialogUtils).
 */
public final class DialogData {
}
