package unnamed;

import android.view.Gravity;
import android.view.View;

/**
 * What DialogUtils3.showSimpleDialog shows: a title, a description, a left (cancel) and a right
 * (confirm) button; checkChangeListener hears the right button. The left button
 * (ClickActionListener) closes the dialog when dismissOnClick, then tells clickListener or else
 * opens linkUrl.
 */
public final class SimpleDialogOptions {
    public String title;
    public String description;
    public String leftText;
    public String rightText;
    public boolean cancelable = true;
    public boolean showTitle = true;
    public int descGravity = Gravity.CENTER;
    public View.OnClickListener checkChangeListener;
    public boolean dismissOnClick = true;
    public View.OnClickListener clickListener;
    public String linkUrl;
}
