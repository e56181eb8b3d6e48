package unnamed;

import android.content.DialogInterface;

/**
 * What DialogBuilder shows: a title and a negative button only when their texts are set.
 */
public final class DialogParams {
    public CharSequence title;
    public CharSequence message;
    public CharSequence positiveText;
    public CharSequence negativeText;
    /** Told of either button. */
    public DialogInterface.OnClickListener listener;
}
