package unnamed;

/**
 * The study history's name for the loading dialog (LoadingDialogUtils).
 */
public class LoadingDialogHelper extends LoadingDialogUtils {
}
