/*
 * Placeholder for a network failure, inflated from lib_ui_components_neterror_view. It has a
 * check-network button and a refresh button, and each forwards its clicks to its own listener. The
 * image's background animation starts on attach and stops on detach. Setters adjust the error
 * text, the root background color and the vertical place of the core block, whose layout params
 * must be RelativeLayout params.
 */
package com.cyvonex.app.uicomponents.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyvonex.app.uicomponents.R;
public class NetErrorView extends FrameLayout implements View.OnClickListener {
    private LinearLayout mNetErrorCore;
    private ImageView mNetErrorCoreImg;
    private RelativeLayout mNetErrorRoot;
    private TextView mNetErrorText;
    /**
     * Both click listeners stay null until their setters run; clicks before that do nothing.
     */
    private View.OnClickListener mOnCheckNetClickListener;
    private View.OnClickListener mOnRefreshClickListener;
    private AnimationDrawable animationDrawable;

    public NetErrorView(@NonNull Context context) {
        super(context);
        init();
    }

    public NetErrorView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public NetErrorView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View view = inflater.inflate(R.layout.lib_ui_components_neterror_view, this, true);
        // Both buttons report to this view's onClick, which dispatches by id.
        findViewById(R.id.checknet).setOnClickListener(this);
        findViewById(R.id.refresh).setOnClickListener(this);
        this.mNetErrorRoot = findViewById(R.id.net_error_rrot);
        this.mNetErrorCore = view.findViewById(R.id.net_error_core);
        this.mNetErrorText = view.findViewById(R.id.net_error_text);
        ImageView imageView = view.findViewById(R.id.img_error);
        this.mNetErrorCoreImg = imageView;
        // The background must be an AnimationDrawable, or this cast throws.
        this.animationDrawable = (AnimationDrawable) imageView.getBackground();
    }

    public View getNetErrorRootView() {
        return this.mNetErrorRoot;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The field is read once into a local, and that local is both checked and used.
        AnimationDrawable drawable = this.animationDrawable;
        if (drawable != null) {
            drawable.start();
        }
    }

    @Override
    public void onClick(View view) {
        // Refresh clicks go to mOnRefreshClickListener and check-network clicks to
        // mOnCheckNetClickListener; any other id is ignored.
        int id = view.getId();
        if (id == R.id.refresh) {
            View.OnClickListener refreshListener = this.mOnRefreshClickListener;
            if (refreshListener != null) {
                refreshListener.onClick(view);
            }
        } else if (id == R.id.checknet) {
            View.OnClickListener checkNetListener = this.mOnCheckNetClickListener;
            if (checkNetListener != null) {
                checkNetListener.onClick(view);
            }
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        AnimationDrawable drawable = this.animationDrawable;
        if (drawable != null) {
            drawable.stop();
        }
    }

    /**
     * Clears the top margin and adds a layout rule to the core block's params. The rule stays in
     * place if setHeadMargin runs later.
     */
    public void setGravityCenter() {
        if (this.mNetErrorCore != null) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) this.mNetErrorCore.getLayoutParams();
            layoutParams.topMargin = 0;
            layoutParams.addRule(13);
            this.mNetErrorCore.setLayoutParams(layoutParams);
        }
    }

    /**
     * Changes only the top margin; a rule added by setGravityCenter stays on the params.
     */
    public void setHeadMargin(int topMargin) {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) this.mNetErrorCore.getLayoutParams();
        layoutParams.topMargin = topMargin;
        if (this.mNetErrorCore != null) {
            this.mNetErrorCore.setLayoutParams(layoutParams);
        }
    }

    /**
     * A null text view skips the update silently.
     */
    public void setNetErrorText(String errorText) {
        TextView textView = this.mNetErrorText;
        if (textView != null) {
            textView.setText(errorText);
        }
    }

    /**
     * Accepts strings Color.parseColor understands, such as "#FFFFFF". An empty string is skipped,
     * and a parse failure is caught and leaves the old color.
     */
    public void setNetViewBackGroundColor(String backgroundColor) {
        if (!TextUtils.isEmpty(backgroundColor)) {
            try {
                this.mNetErrorRoot.setBackgroundColor(Color.parseColor(backgroundColor));
            } catch (Exception e) {
            }
        }
    }

    /**
     * Replaces any earlier check-network listener; passing null turns the forwarding off.
     */
    public void setOnCheckNetClickListener(View.OnClickListener checkNetClickListener) {
        this.mOnCheckNetClickListener = checkNetClickListener;
    }

    /**
     * Replaces any earlier refresh listener; passing null turns the forwarding off.
     */
    public void setOnRefreshClickListener(View.OnClickListener onRefreshClickListener) {
        this.mOnRefreshClickListener = onRefreshClickListener;
    }
}
