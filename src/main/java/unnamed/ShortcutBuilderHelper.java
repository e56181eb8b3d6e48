/*
 * Static one-call wrappers around ShortcutInfo.Builder setters, plus one that assigns EditorInfo
 * content MIME types. Only createShortcutBuilder returns anything; the others change the passed
 * builder in place. A builder is therefore created first, passed through the setters, then built
 * by the caller.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.ShortcutInfo;
import android.graphics.drawable.Icon;
import android.os.PersistableBundle;
import android.view.inputmethod.EditorInfo;

import java.util.Set;

public abstract class ShortcutBuilderHelper {


    public static void setShortcutDisabledMessage(final ShortcutInfo.Builder builder, final CharSequence message) {
        builder.setDisabledMessage(message);
    }

    public static ShortcutInfo.Builder createShortcutBuilder(final Context context, final String id) {
        return new ShortcutInfo.Builder(context, id);
    }

    public static void setActivity(final ShortcutInfo.Builder builder, final ComponentName component) {
        builder.setActivity(component);
    }

    public static void setCategories(final ShortcutInfo.Builder builder, final Set categories) {
        builder.setCategories(categories);
    }

    public static void setExtras(final ShortcutInfo.Builder builder, final PersistableBundle extras) {
        builder.setExtras(extras);
    }

    public static void setIcon(final ShortcutInfo.Builder builder, final Icon icon) {
        builder.setIcon(icon);
    }

    public static void setLongLabel(final ShortcutInfo.Builder builder, final CharSequence message) {
        builder.setLongLabel(message);
    }

    public static void noOp() {
    }

    /**
     * Assigns the field directly, replacing any array set earlier instead of merging with it.
     */
    public static void setContentMimeTypes(final EditorInfo editorInfo, final String[] types) {
        editorInfo.contentMimeTypes = types;
    }

    /**
     * The rank is handed to the builder as given, with no range check here.
     */
    public static void setRank(final ShortcutInfo.Builder builder, final int rank) {
        builder.setRank(rank);
    }

}
