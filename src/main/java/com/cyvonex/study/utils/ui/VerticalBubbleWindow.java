/*
 * Popup bubble shown above an anchor and centred horizontally on it, with its arrow aligned left,
 * middle or right under the text. Callers use the setters, then create, which inflates the layout,
 * places the arrow, measures the content and may schedule a 3-second auto-dismiss, and then
 * showAsUp.
 */
package com.cyvonex.study.utils.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyvonex.study.utils.module_study_utils.R;

import unnamed.BubbleDismissHandler;

public class VerticalBubbleWindow extends PopupWindow {

    public static final int DIRECTION_LEFT = 1;
    private static final int MSG_AUTO_DIMISS = 100;
    /**
     * Also the default value of direction, so an unset direction centres the arrow.
     */
    public static final int DIRECTION_MIDDLE = 0;
    public static final int DIRECTION_RIGHT = 2;
    private int popupWidth;
    private int popupHeight;
    private int maxWidth;
    private Context context;
    private String content;
    private int direction;

    private boolean autoDissmiss;

    private int marginOffset;

    public VerticalBubbleWindow(Context context) {
        super(context);
        this.context = context;
    }

    public void create() {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View contentView = layoutInflater.inflate(R.layout.vertical_bubble_window, null);
        TextView mTvContent = (TextView) contentView.findViewById(R.id.bubble_content);
        ImageView mIvArrow = (ImageView) contentView.findViewById(R.id.bubble_arrow);
        // The cast requires the arrow's parent in the layout to be a RelativeLayout.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mIvArrow.getLayoutParams();
        // marginOffset is in dp: 12 at density 3.0 gives 36.5, truncated to 36 px.
        int dpSize = (int) (marginOffset * context.getResources().getDisplayMetrics().density + 0.5f);
        switch (direction) {
            case DIRECTION_LEFT:
                // Aligns the arrow's left edge with the text's left edge, then pushes it inward by
                // the margin.
                layoutParams.addRule(RelativeLayout.ALIGN_LEFT, R.id.bubble_content);
                layoutParams.leftMargin = dpSize;
                mIvArrow.setLayoutParams(layoutParams);
                break;
            case DIRECTION_MIDDLE:
                // The middle case ignores marginOffset.
                layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
                mIvArrow.setLayoutParams(layoutParams);
                break;
            case DIRECTION_RIGHT:
                layoutParams.addRule(RelativeLayout.ALIGN_RIGHT, R.id.bubble_content);
                layoutParams.rightMargin = dpSize;
                mIvArrow.setLayoutParams(layoutParams);
                break;
            default:
                break;
        }

        mTvContent.setText(content);

        if (maxWidth != 0) {
            int dimensionPixelSize = (int) (maxWidth * context.getResources().getDisplayMetrics().density + 0.5f);
            mTvContent.setMaxWidth(dimensionPixelSize);
        }
        setContentView(contentView);
        // Measured here so showAsUp knows the popup size before the popup is shown.
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        popupHeight = contentView.getMeasuredHeight();
        popupWidth = contentView.getMeasuredWidth();
        setOutsideTouchable(true);
        setAnimationStyle(R.style.vertical_popup);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        if (autoDissmiss) {
            // Counted from create, not from when the bubble appears.
            handler.sendEmptyMessageDelayed(MSG_AUTO_DIMISS, 3000);
        }
    }

    private Handler handler = new BubbleDismissHandler(this);

    public void setAutoDissmiss(boolean autoDissmiss) {
        this.autoDissmiss = autoDissmiss;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDirection(int direction) {
        this.direction = direction;
    }

    public void setMarginOffset(int margin) {
        this.marginOffset = margin;
    }

    public void showAsUp(View anchor, int xoff, int yoff) {
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        // Arrow placement does not change the position. Anchor left 200, anchor width 100 and
        // popup width 160 give x = 200 + 50 − 80 = 170, and y puts the popup's bottom edge on the
        // anchor's top edge.
        showAtLocation(anchor, Gravity.NO_GRAVITY, location[0] + anchor.getWidth() / 2 - popupWidth / 2 + xoff, location[1] - popupHeight + yoff);
    }
}
