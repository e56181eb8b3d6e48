/*
 * Shows a network-failure placeholder inside this frame and lets the host react to a tap on the
 * refresh control, set the message, change the backdrop color and move the central block. Every
 * constructor runs init, which inflates the layout and caches the root, the central block and the
 * message view that the setters later use. Taps on the refresh control arrive at onClick and are
 * passed on only when a refresh listener has been set. The centering and margin setters work on
 * the central block's RelativeLayout.LayoutParams, so that block must sit directly inside a
 * RelativeLayout.
 */
package cn.com.cyvonex.vkloginui.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.cyvonex.fm.vkloginui.R;

/**
 * 联网异常显示View
 */
public class NetErrorView extends FrameLayout implements View.OnClickListener {

    /**
     * Root of the inflated layout; setNetViewBackGroundColor colors only this view.
     */
    private RelativeLayout mNetErrorRoot;
    private View.OnClickListener mOnRefreshClickListener;
    private View.OnClickListener mOnCheckNetClickListener;
    private LinearLayout mNetErrorCore;
    private TextView mNetErrorText;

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
        // With attachToRoot true the layout becomes this frame's child, so lookups through this
        // and through the returned view find the same children.
        View mInflate = LayoutInflater.from(getContext()).inflate(R.layout.vklogin_neterror_view, this, true);
        findViewById(R.id.refresh).setOnClickListener(this);
        mNetErrorRoot = findViewById(R.id.net_error_rrot);
        mNetErrorCore = mInflate.findViewById(R.id.net_error_core);
        mNetErrorText = mInflate.findViewById(R.id.net_error_text);
    }

    @Override
    public void onClick(View view) {
        // The id check limits forwarding to the refresh control; a missing listener makes the tap
        // a no-op.
        if(view.getId() == R.id.refresh){
            if(mOnRefreshClickListener != null){
                mOnRefreshClickListener.onClick(view);
            }
        }
    }

    public void setOnRefreshClickListener(OnClickListener onRefreshClickListener) {
        this.mOnRefreshClickListener = onRefreshClickListener;
    }

    public void setOnCheckNetClickListener(OnClickListener onCheckNetClickListener) {
        this.mOnCheckNetClickListener = onCheckNetClickListener;
    }


    public void setGravityCenter() {
        if(mNetErrorCore != null){
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mNetErrorCore.getLayoutParams();
            // A zero top margin together with CENTER_IN_PARENT centers the block in its parent.
            layoutParams.topMargin = 0;
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            mNetErrorCore.setLayoutParams(layoutParams);
        }
    }

    public void setHeadMargin(int headMargin){
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mNetErrorCore.getLayoutParams();
        // Value is taken as pixels and replaces any earlier margin.
        layoutParams.topMargin = headMargin;
        if(mNetErrorCore != null){
            mNetErrorCore.setLayoutParams(layoutParams);
        }
    }

    public void setNetErrorText(String netErrorTip) {
        if(mNetErrorText != null){
            mNetErrorText.setText(netErrorTip);
        }
    }

    public void setNetViewBackGroundColor(String backGroundColor) {
        // Null or empty input is ignored; a string Color.parseColor cannot read raises
        // IllegalArgumentException, which is caught, so the old background remains.
        if(!TextUtils.isEmpty(backGroundColor)){
            try {
                mNetErrorRoot.setBackgroundColor(Color.parseColor(backGroundColor));
            }catch (Exception e){

            }
        }
    }
}
