/*
 * Shows and dismisses dialogs themed with CommonDialogTheme, and each show and dismiss path first
 * checks for an Activity that is neither destroyed nor finishing. One form wraps a caller-supplied
 * view. The other inflates a standard layout with an optional title, description and left button
 * and a right button, all set from SimpleDialogOptions. A router variant converts DialogParams
 * into those options and, when a route is given, attaches a listener that navigates to it.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cyvonex.vipenglish.commonui.R;

public final class DialogUtils3 {
    /**
     * Returns null, without showing anything, unless the context is an Activity that is neither
     * destroyed nor finishing.
     */
    public static Dialog showCustomDialog(Context context, View view) {
        Dialog dialog = null;
        if ((context instanceof Activity) && !((Activity) context).isDestroyed() && !((Activity) context).isFinishing()) {
            dialog = new Dialog(context, R.style.CommonDialogTheme);
            dialog.setContentView(view);
            dialog.show();
        }
        return dialog;
    }

    /**
     * A non-Activity context, a null dialog or one not showing is ignored.
     */
    public static void dismissDialog(Context context, Dialog dialog) {
        if (!(context instanceof Activity)) {
            return;
        }
        if (dialog != null && dialog.isShowing() && !((Activity) context).isDestroyed() && !((Activity) context).isFinishing()) {
            dialog.dismiss();
        }
    }

    /**
     * Returns the shown dialog, or null for a non-Activity context or one that is destroyed or
     * finishing.
     */
    public static Dialog showSimpleDialog(final Context context, final SimpleDialogOptions options) {
        boolean isActivity = context instanceof Activity;
        if (!isActivity) {
            return null;
        }
        if (!((Activity) context).isDestroyed() && !((Activity) context).isFinishing()) {
            final Dialog dialog = new Dialog(context, R.style.CommonDialogTheme);
            // One flag controls both back-press cancel and outside-touch cancel.
            dialog.setCancelable(options.cancelable);
            dialog.setCanceledOnTouchOutside(options.cancelable);
            View contentView = View.inflate(context, R.layout.common_ui_simple_dialog, null);
            TextView leftButton = (TextView) contentView.findViewById(R.id.dialog_left_btn);
            TextView rightButton = (TextView) contentView.findViewById(R.id.dialog_right_btn);
            TextView titleView = (TextView) contentView.findViewById(R.id.dialog_title);
            TextView descView = (TextView) contentView.findViewById(R.id.dialog_common_desc);
            View topView = contentView.findViewById(R.id.dialog_top_view);
            TextView topTitleView = (TextView) contentView.findViewById(R.id.dialog_top_view_title);
            View contentParent = contentView.findViewById(R.id.dialog_content_parent);
            descView.setGravity(options.descGravity);
            View divider = new View(context);
            if (TextUtils.isEmpty(null)) {
                topView.setVisibility(8);
                contentParent.setBackgroundResource(R.drawable.common_ui_dialog_bg);
            } else {
                topView.setVisibility(0);
                topTitleView.setText((CharSequence) null);
                contentParent.setBackgroundResource(R.drawable.common_ui_dialog_bg_with_title);
            }
            // showTitle sets visibility here, but the title check further down sets it again, so
            // an empty title ends hidden and a non-empty one ends visible.
            titleView.setVisibility(options.showTitle ? 0 : 8);
            // With a description the title keeps 16 dp below it, otherwise 24 dp. density * dp +
            // 0.5 rounds to pixels, e.g. density 2.75 gives 44.5, stored as 44.
            if (!TextUtils.isEmpty(options.description)) {
                descView.setText(options.description);
                descView.setVisibility(0);
                ((ViewGroup.MarginLayoutParams) titleView.getLayoutParams()).bottomMargin = (int) ((context.getResources().getDisplayMetrics().density * 16.0f) + 0.5f);
            } else {
                descView.setVisibility(8);
                ((ViewGroup.MarginLayoutParams) titleView.getLayoutParams()).bottomMargin = (int) ((context.getResources().getDisplayMetrics().density * 24.0f) + 0.5f);
            }
            // Without left text the left button is hidden and gets no click listener; the right
            // button is set up in every case.
            boolean isEmpty = TextUtils.isEmpty(options.leftText);
            if (isEmpty) {
                leftButton.setVisibility(8);
                divider.setVisibility(8);
            } else {
                leftButton.setVisibility(0);
                divider.setVisibility(0);
                leftButton.setText(options.leftText);
                leftButton.setOnClickListener(new ClickActionListener(options, 0, context, dialog));
            }
            rightButton.setText(options.rightText);
            rightButton.setOnClickListener(new ConfirmButtonClickListener(options, context, dialog));
            if (!TextUtils.isEmpty(options.title)) {
                titleView.setVisibility(0);
                titleView.setText(options.title);
            } else {
                titleView.setVisibility(8);
            }
            dialog.setContentView(contentView);
            dialog.show();
            return dialog;
        }
        return null;
    }

    /**
     * The router's alert (/common/vkalert): the simple dialog with the params' texts; the right
     * button opens the right router.
     */
    public static Dialog showSimpleDialog(final Context context, final DialogParams params) {
        // Each CharSequence is copied as a String, and null stays null, so the empty checks in the
        // other overload treat it as absent.
        SimpleDialogOptions options = new SimpleDialogOptions();
        options.title = params.title == null ? null : params.title.toString();
        options.description = params.content == null ? null : params.content.toString();
        options.leftText = params.leftText == null ? null : params.leftText.toString();
        options.rightText = params.rightText == null ? null : params.rightText.toString();
        // Without a route the listener field keeps the options' default.
        if (!TextUtils.isEmpty(params.rightRouter)) {
            options.checkChangeListener = v -> Navigator.navigate(context, params.rightRouter);
        }
        return showSimpleDialog(context, options);
    }
}
