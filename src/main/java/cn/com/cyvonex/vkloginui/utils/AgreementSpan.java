/*
 * Clickable text span that opens its URL in the router's web view page and then notifies an
 * optional listener; it is drawn in a fixed dark color with no underline.
 */
package cn.com.cyvonex.vkloginui.utils;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.View;

import unnamed.VKRouter;

/**
 * <p>
 * 继承 {@link ClickableSpan}，点击后打开协议网页
 */
public class AgreementSpan extends ClickableSpan {
    private String mUrl;
    private View.OnClickListener mOnClickListener;

    public AgreementSpan(String url) {
        mUrl = url;
    }

    @Override
    public void onClick(View widget) {
        // With a null or empty URL a click does nothing, and the listener is not called either;
        // the listener always receives a null view.
        if (!TextUtils.isEmpty(mUrl)) {
            VKRouter.instance.build("/webview/controller").withString("url", mUrl).navigation();
            if (mOnClickListener != null) {
                mOnClickListener.onClick(null);
            }
        }
    }

    public void setOnClickListener(View.OnClickListener listener) {
        mOnClickListener = listener;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // super applies the default link color and underline first, so the two settings below
        // override them.
        super.updateDrawState(ds);
        ds.setColor(Color.parseColor("#1E0443"));
        ds.setUnderlineText(false);
    }
}
