package unnamed;

import android.graphics.Typeface;
import android.widget.TextView;

/** The vlog player's labels and times in the medium weight of the system's sans-serif. */
public final class FontHelper {
    public static void applyFont(TextView textView) {
        if (textView != null) {
            textView.setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL));
        }
    }
}
