package com.cyvonex.app.home.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.core.content.res.ResourcesCompat;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.cyvonex.app.home.R;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One bottom tab: icon, label, an optional unread badge shown as a dot or a number, and a tips
 * label.
 */
public class HomeTabItemView extends LinearLayout {


    /**
     * Badge styles for setMessageType; with any other value and a positive count, badge visibility
     * stays as it was.
     */
    public static final int TYPE_MESSAGE_ICON = 0;
    public static final int TYPE_MESSAGE_COUNT = 1;
    private Context mContext;
    private TextView mTabTxt;
    private ImageView mTabImg;
    private TextView messageCountTextView;
    private View messageIconTextView;
    private TextView messageTips;
    private int messageType;
    private int messageCount;
    private boolean isNeedLogin = false;

    public HomeTabItemView(Context context) {
        super(context);
        this.mContext = context;
        init();
    }

    public HomeTabItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        init();
    }

    public HomeTabItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        init();
    }

    private void init() {
        setOrientation(LinearLayout.VERTICAL);
        // Attached to this view, so the item's children become children of this LinearLayout and
        // findViewById below finds them.
        LayoutInflater.from(getContext()).inflate(R.layout.m_home_item_tablayout, this, true);
        this.mTabImg = findViewById(R.id.mTabImg);
        this.mTabTxt = findViewById(R.id.mTabTxt);
        this.messageCountTextView = findViewById(R.id.txt_messageCount);
        this.messageTips = findViewById(R.id.txt_messageTips);
        this.messageIconTextView = findViewById(R.id.view_messageIcon);

        // Records for analytics the label text present right after inflation; later setTabText
        // calls do not update this property.
        JSONObject properties = new JSONObject();
        try {
            properties.putOpt("$element_content", mTabTxt.getText().toString());
        } catch (JSONException e) {

        }
        SensorsDataAPI.sharedInstance().setViewProperties(this, properties);
    }

    public boolean isNeedLogin() {
        return isNeedLogin;
    }

    public void setNeedLogin(boolean needLogin) {
        isNeedLogin = needLogin;
    }

    public void setTabText(@StringRes int textRes) {
        String text = getResources().getString(textRes);
        setTabText(text);
    }

    public void setTabTextColorResources(@ColorRes int colorRes) {
        ColorStateList colorStateList = ResourcesCompat.getColorStateList(getResources(), colorRes, null);
        mTabTxt.setTextColor(colorStateList);
    }

    public void setTabImgResource(@DrawableRes int drawableRes) {
        mTabImg.setImageResource(drawableRes);
    }

    public void setTabImgDrawable(Drawable drawable) {
        mTabImg.setImageDrawable(drawable);
    }

    public void setTabImgPadding(int left, int top, int right, int bottom) {
        mTabImg.setPadding(left, top, right, bottom);
    }

    public void setTabText(String text) {
        if (text == null) {
            text = "";
        }
        mTabTxt.setText(text);
    }

    /**
     * Re-applies the stored count so the badge switches style at once.
     */
    public void setMessageType(int messageType) {
        this.messageType = messageType;
        setMessageCount(messageCount);
    }

    public void setMessageCount(int messageCount) {
        this.messageCount = messageCount;
        // A zero or negative count hides both badge forms; the tips label is not affected.
        if (messageCount <= 0) {
            messageIconTextView.setVisibility(View.GONE);
            messageCountTextView.setVisibility(View.GONE);
            return;
        }
        if (messageType == TYPE_MESSAGE_ICON) {
            messageCountTextView.setVisibility(View.GONE);
            messageIconTextView.setVisibility(View.VISIBLE);
        } else if (messageType == TYPE_MESSAGE_COUNT) {
            messageIconTextView.setVisibility(View.GONE);
            messageCountTextView.setVisibility(View.VISIBLE);
            String text = String.valueOf(messageCount);
            // Counts of 100 or more show "99+": 99 shows "99", 150 shows "99+".
            if (messageCount >= 100) {
                text = "99+";
            }
            messageCountTextView.setText(text);
        }
    }


    /**
     * The tips label is visible only when need is true and tips is non-empty; otherwise it is
     * hidden and its old text kept.
     */
    public void setMessageTips(boolean need,String tips){
        if(need){
            if(!TextUtils.isEmpty(tips)){
                messageTips.setText(tips);
                messageTips.setVisibility(View.VISIBLE);
            }else{
                messageTips.setVisibility(View.GONE);
            }
        }else{
            messageTips.setVisibility(View.GONE);
        }
    }

    @Override
    public void setSelected(boolean selected) {
        // Returning on an unchanged state avoids restarting or stopping the icon animation on
        // repeated calls.
        if (isSelected() == selected) {
            return;
        }
        // Runs first so the children's drawable state is updated and getCurrent below returns the
        // drawable for the new state.
        super.setSelected(selected);

        if (selected) {
            // Passing the current typeface keeps its family and changes only the style.
            mTabTxt.setTypeface(mTabTxt.getTypeface(), Typeface.BOLD);
        } else {
            mTabTxt.setTypeface(mTabTxt.getTypeface(), Typeface.NORMAL);
        }

        Drawable image = mTabImg.getDrawable();
        // getCurrent unwraps state-based drawables such as selectors; only an AnimationDrawable is
        // started or stopped.
        Drawable drawable = image != null ? image.getCurrent() : null;
        if (drawable != null && drawable instanceof AnimationDrawable) {
            if (selected) {
                ((AnimationDrawable) drawable).start();
            } else {
                ((AnimationDrawable) drawable).stop();
            }
        }
    }
}
