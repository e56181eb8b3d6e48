/*
 * Popup bubble shown beside an anchor view, with an arrow on its left or right side and optional
 * pulsing "go" icons. Callers use the setters, then create, which inflates, configures and
 * measures the content and may schedule an auto-dismiss, and then showAsUp. showAsUp centres the
 * bubble vertically on the anchor, places it on the side chosen by direction and starts the icon
 * animators.
 */
package com.cyvonex.study.utils.ui;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.cyvonex.study.utils.module_study_utils.R;

import unnamed.AlphaFadeListener;
import unnamed.CopyAlphaFadeListener;
import unnamed.HorizontalDismissHandler;

public class HorizontalBubbleWindow extends PopupWindow {

    /**
     * Read when the click happens, so it may be set after create.
     */
    public View.OnClickListener onGoClick;

    public static final int DIRECTION_LEFT = 1;
    public static final int DIRECTION_RIGHT = 2;
    private static final int MSG_AUTO_DIMISS = 100;
    private int popupWidth;
    private int popupHeight;
    private int maxWidth;
    private Context context;
    private String content;
    private int direction;

    private boolean autoDissmiss;
    private boolean showGo;
    private ValueAnimator goAnimator;
    private ValueAnimator goCopyAnimator;

    public HorizontalBubbleWindow(Context context) {
        super(context);
        this.context = context;
    }

    public void create() {

        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View contentView = layoutInflater.inflate(R.layout.horizontal_bubble_window, null);
        TextView mTvContent = (TextView) contentView.findViewById(R.id.bubble_content);
        ImageView mIvArrowLeft = (ImageView) contentView.findViewById(R.id.bubble_arrow_left);
        ImageView mIvArrowRight = (ImageView) contentView.findViewById(R.id.bubble_arrow_right);
        ImageView mIvGo = (ImageView) contentView.findViewById(R.id.bubble_click);
        ImageView mIvGoCopy = (ImageView) contentView.findViewById(R.id.bubble_click_copy);
        if (showGo) {
            mIvGo.setVisibility(View.VISIBLE);
            mIvGoCopy.setVisibility(View.VISIBLE);
            // The whole go container is clickable, not only the icons.
            contentView.findViewById(R.id.go_container).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onGoClick != null) {
                        onGoClick.onClick(v);
                    }
                }
            });
        } else {
            mIvGo.setVisibility(View.GONE);
            mIvGoCopy.setVisibility(View.GONE);
        }
        // Both animators are built even when the icons are hidden. mIvGo gets the 0→1 animator
        // stored in goCopyAnimator, and mIvGoCopy gets the 1→0 one stored in goAnimator, so the
        // two icons are driven by opposite ramps.
        initGoAnimator(mIvGo);
        initCopyAnimator(mIvGoCopy);

        // Any other direction value leaves both arrows as the layout defines them.
        switch (direction) {
            case DIRECTION_LEFT:
                mIvArrowLeft.setVisibility(View.VISIBLE);
                mIvArrowRight.setVisibility(View.GONE);
                break;
            case DIRECTION_RIGHT:
                mIvArrowLeft.setVisibility(View.GONE);
                mIvArrowRight.setVisibility(View.VISIBLE);
                break;

            default:
                break;
        }

        mTvContent.setText(content);

        // maxWidth is taken as dp: 200 at density 2.0 gives 400.5, truncated to 400 px. 0 means no
        // limit.
        if (maxWidth != 0) {
            int dimensionPixelSize = (int) (maxWidth * context.getResources().getDisplayMetrics().density + 0.5f);
            mTvContent.setMaxWidth(dimensionPixelSize);
        }
        setContentView(contentView);//设置填充的布局
        // Measured now so showAsUp can offset by popupWidth and popupHeight before the window is
        // laid out.
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        popupHeight = contentView.getMeasuredHeight();
        popupWidth = contentView.getMeasuredWidth();
        setOutsideTouchable(true);
        setAnimationStyle(R.style.horizontal_popup);
        //设置背景透明
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        if (autoDissmiss) {
            // The 5000 ms count starts at create, not at show.
            handler.sendEmptyMessageDelayed(MSG_AUTO_DIMISS, 5000);
        }
    }

    private void initGoAnimator(ImageView imageView) {
        goCopyAnimator = ValueAnimator.ofFloat(0, 1f);
        goCopyAnimator.setRepeatMode(ValueAnimator.RESTART);
        goCopyAnimator.setRepeatCount(ValueAnimator.INFINITE);
        // Each cycle ramps over 1 s and then restarts from the start value, endlessly, until
        // stopped.
        goCopyAnimator.setDuration(1000);
        goCopyAnimator.addUpdateListener(new AlphaFadeListener(this, imageView));
    }

    private void initCopyAnimator(ImageView imageView) {
        goAnimator = ValueAnimator.ofFloat(1, 0f);
        goAnimator.setRepeatMode(ValueAnimator.RESTART);
        goAnimator.setRepeatCount(ValueAnimator.INFINITE);
        goAnimator.setDuration(1000);
        goAnimator.addUpdateListener(new CopyAlphaFadeListener(this, imageView));
    }

    /**
     * Created with the window itself and given a reference to it. It receives MSG_AUTO_DIMISS.
     */
    private Handler handler = new HorizontalDismissHandler(this);

    public void setAutoDissmiss(boolean autoDissmiss) {
        this.autoDissmiss = autoDissmiss;
    }

    public void setShowGo(boolean showGo) {
        this.showGo = showGo;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDirection(int direction) {
        this.direction = direction;
    }

    public void setOnGoClick(View.OnClickListener onGoClick) {
        this.onGoClick = onGoClick;
    }

    public void showAsUp(View anchor, int xoff, int yoff) {
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        // DIRECTION_LEFT puts the bubble to the anchor's right, with the arrow pointing back at
        // it. Vertically centred: anchor top 100 and height 40 with popup height 60 gives 100 + 20
        // − 30 = 90.
        if (direction == DIRECTION_LEFT) {
            showAtLocation(anchor, Gravity.NO_GRAVITY, location[0] + anchor.getWidth() + xoff, location[1] + anchor.getHeight() / 2 - popupHeight / 2 + yoff);
        } else {
            // Every other direction, including unset, places the bubble's right edge at the
            // anchor's left edge.
            showAtLocation(anchor, Gravity.NO_GRAVITY, location[0] - popupWidth + xoff, location[1] + anchor.getHeight() / 2 - popupHeight / 2 + yoff);
        }

        // The animators exist only after create has run.
        if (goAnimator != null) {
            goAnimator.start();
        }

        if (goCopyAnimator != null) {
            goCopyAnimator.start();
        }
    }
}
