/*
 * Inflates an empty-data page with a message text and a refresh button, shows the text given to
 * setMsg and passes refresh clicks to a listener the caller sets.
 */
package com.cyvonex.app.framework.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyvonex.app.framework.R;
/**
 * 空数据页面
 *
 */
public class EmptyDataView extends FrameLayout implements View.OnClickListener {

    private OnClickListener mOnRefreshClickListener;
    private TextView mMsgView;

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
        LayoutInflater.from(getContext()).inflate(R.layout.lib_framework_layout_emptypage, this, true);

        // The view handles the click itself, so the refresh callback can be set or swapped later
        // without touching the button.
        findViewById(R.id.btn_refresh).setOnClickListener(this);

        mMsgView = (TextView) findViewById(R.id.txt_msg);
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.btn_refresh) {
            // With no listener set, the refresh click is dropped.
            if (mOnRefreshClickListener != null)
                mOnRefreshClickListener.onClick(v);

        }
    }

    /**
     * Takes any CharSequence, so styled text keeps its spans.
     */
    public void setMsg(CharSequence msg) {
        mMsgView.setText(msg);
    }

    public void setOnRefreshClickListener(OnClickListener onClickListener) {
        mOnRefreshClickListener = onClickListener;
    }

}
