/*
 * Shows an error page whose check button and refresh button both route through this view's onClick
 * to two replaceable listeners. Refresh does nothing until a listener is set, while check starts
 * with a built-in listener that opens the system wireless settings.
 */
package com.cyvonex.app.framework.view;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyvonex.app.framework.R;
/**
 * 错误页面
 *
 */
public class NetErrorView extends FrameLayout implements View.OnClickListener {

    private OnClickListener mOnCheckNetClickListener;
    /**
     * Null until setOnRefreshClickListener is called.
     */
    private OnClickListener mOnRefreshClickListener;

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
        LayoutInflater.from(getContext()).inflate(R.layout.lib_framework_layout_errorpage, this, true);

        findViewById(R.id.btn_check).setOnClickListener(this);
        findViewById(R.id.btn_refresh).setOnClickListener(this);

        // This default is set after inflation; setOnCheckNetClickListener replaces it, and passing
        // null turns the check button off.
        mOnCheckNetClickListener = new OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = null;
                try {
                    // API level 11 and up uses the settings action, while older levels name the
                    // settings component directly with ACTION_VIEW.
                    if (Build.VERSION.SDK_INT > 10) {
                        // 3.0以上
                        intent = new Intent(Settings.ACTION_WIRELESS_SETTINGS);
                    } else {
                        intent = new Intent();
                        ComponentName component = new ComponentName("com.android.settings", "com.android.settings.WirelessSettings");
                        intent.setComponent(component);
                        intent.setAction(Intent.ACTION_VIEW);
                    }
                    // Any failure to start, such as no matching activity, is caught and only
                    // printed, so the click then has no visible effect.
                    getContext().startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        // Both buttons share this handler, so the view id picks the listener, and other ids are
        // ignored.
        if (viewId == R.id.btn_refresh) {
            if (mOnRefreshClickListener != null)
                mOnRefreshClickListener.onClick(v);

        } else if (viewId == R.id.btn_check) {
            if (mOnCheckNetClickListener != null)
                mOnCheckNetClickListener.onClick(v);

        }
    }

    public void setOnCheckNetClickListener(OnClickListener onClickListener) {
        mOnCheckNetClickListener = onClickListener;
    }

    public void setOnRefreshClickListener(OnClickListener onClickListener) {
        mOnRefreshClickListener = onClickListener;
    }

}
