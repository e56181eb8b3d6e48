package unnamed;

import android.content.DialogInterface;

/**
 * What DialogBuilder shows: the content, the left (action) button and, when their texts are set,
 * a title and a right button.
 */
public final class DialogParams {
    public CharSequence title;
    public CharSequence content;
    public CharSequence leftText;
    public DialogInterface.OnClickListener leftClick;
    public CharSequence rightText;
    public DialogInterface.OnClickListener rightClick;
    public DialogInterface.OnDismissListener dismissListener;
    /** Routes opened by the left and right buttons of a router alert (/common/vkalert). */
    public String leftRouter;
    public String rightRouter;
    public boolean fromRouter;
}
