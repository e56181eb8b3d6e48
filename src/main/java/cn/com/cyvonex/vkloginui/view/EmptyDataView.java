/*
 * Shows a placeholder for the no-data state inside this frame and lets the host react to a tap on
 * the refresh control, change the backdrop color and message, and move the central block. Every
 * constructor runs init, so the child views are looked up and cached before any setter can be
 * called, and the setters act on those cached references. Taps on the refresh control reach
 * onClick here and are passed to whatever listener was registered last, if any.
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
 * 无数据视图
 */
public class EmptyDataView extends FrameLayout implements View.OnClickListener {


    /**
     * Root container of the inflated layout; only this view receives the background color.
     */
    private RelativeLayout mEmptDataRoot;
    private View.OnClickListener mOnRefreshClickListener;
    private TextView mEmptyText;
    /**
     * Block holding the message; its layout params are cast to RelativeLayout.LayoutParams, so in
     * the layout it must sit directly inside a RelativeLayout.
     */
    private LinearLayout mEmptyCoreView;

    public EmptyDataView(@NonNull Context context) {
        super(context);
        init();
    }

    public EmptyDataView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public EmptyDataView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Passing this as root with attachToRoot true adds the layout as a child, so findViewById
        // on this and on the returned view reach the same children.
        View mInflate = LayoutInflater.from(getContext()).inflate(R.layout.vklogin_dataempty_view, this, true);
        findViewById(R.id.refresh).setOnClickListener(this);
        mEmptDataRoot = findViewById(R.id.empty_data_root);
        mEmptyCoreView = findViewById(R.id.empty_core_view);
        mEmptyText = mInflate.findViewById(R.id.empty_text);
    }

    @Override
    public void onClick(View view) {
        // Only the refresh control has this class as its listener; with no listener registered, a
        // tap does nothing.
        if(view.getId() == R.id.refresh){
            if(mOnRefreshClickListener != null){
                mOnRefreshClickListener.onClick(view);
            }
        }
    }


    public void setEmptyDataViewBackGroundColor(String backGroundColor) {
        // Null or empty strings are skipped; a string that Color.parseColor rejects throws
        // IllegalArgumentException, which is caught here, so the background stays as it was.
        if(!TextUtils.isEmpty(backGroundColor)){
            try {
                mEmptDataRoot.setBackgroundColor(Color.parseColor(backGroundColor));
            }catch (Exception e){

            }

        }
    }

    public void setOnRefreshClickListener(OnClickListener onRefreshClickListener) {
        this.mOnRefreshClickListener = onRefreshClickListener;
    }


    public void setEmptyText(String emptyTip) {
        if(mEmptyText != null){
            mEmptyText.setText(emptyTip);
        }
    }


    public void setGravityCenter() {
        if(mEmptyCoreView != null){
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mEmptyCoreView.getLayoutParams();
            // Clears the top offset and adds the centering rule; nothing in this class removes
            // that rule again.
            layoutParams.topMargin = 0;
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            mEmptyCoreView.setLayoutParams(layoutParams);
        }
    }

    public void setHeadMargin(int headMargin) {

        // The new top margin is in pixels, as LayoutParams margins are.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mEmptyCoreView.getLayoutParams();
        layoutParams.topMargin = headMargin;
        if(mEmptyCoreView != null){
            mEmptyCoreView.setLayoutParams(layoutParams);
        }

    }
}
