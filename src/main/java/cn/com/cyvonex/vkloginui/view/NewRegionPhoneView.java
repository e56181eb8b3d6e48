/*
 * Combines a region-code label, an expand icon and a NewPhoneEditText, all inflated from one
 * layout, into this linear layout. Taps on the label go to the listener set with
 * setOnRegionClickListenter, if one is set, and taps on the icon go through the static
 * startRegionActivity. The region code is held as a string without the plus sign, starting at
 * "86", and is shown with a leading plus. The page type passed to setPageType is kept in type.
 */
package cn.com.cyvonex.vkloginui.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cn.com.cyvonex.fm.vkloginui.R;

/**
 * 带区域选择的编辑框
 */
public class NewRegionPhoneView extends LinearLayout {

    public static int LOGIN_PASSWORD = 0;
    public static int LOGIN_VERIFY_CODE = 1;
    public static int LOGIN_MOBILE_BIND = 2;
    public static int RESULT_CODE = 17;


    private ImageView ivRegionExtend;
    private TextView tvRegionNumber;
    private View.OnClickListener mOnRegionClickListenter;
    private NewPhoneEditText editUserPhone;
    /**
     * Default region code, held without the plus sign.
     */
    private String regionCode = "86";
    /**
     * Stays -1 until setPageType is called.
     */
    private int type = -1;

    /**
     * The label's click handler reads the listener through this accessor on each tap, so a
     * listener set after init still takes effect.
     */
    public static View.OnClickListener getOnRegionClickListenter(NewRegionPhoneView view) {
        return view.mOnRegionClickListenter;
    }

    public NewRegionPhoneView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);

    }

    public NewRegionPhoneView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public NewRegionPhoneView(Context context) {
        super(context);
        init(context);
    }

    private void init(Context context) {
        // The layout is inflated with the application context rather than the context passed in.
        Context applicationContext = context.getApplicationContext();

        // With a non-null root and no attach flag, inflate attaches the layout to this and returns
        // this, so view.findViewById searches this view's children.
        View view = LayoutInflater.from(applicationContext).inflate(R.layout.vklogin_layout_region_phone_edittext, this);
        tvRegionNumber = view.findViewById(R.id.text_region_number);
        tvRegionNumber.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no listener set, the tap is ignored.
                if (getOnRegionClickListenter(NewRegionPhoneView.this) != null) {
                    getOnRegionClickListenter(NewRegionPhoneView.this).onClick(view);
                }
            }
        });
        ivRegionExtend = view.findViewById(R.id.iv_region_extend);
        ivRegionExtend.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                startRegionActivity(NewRegionPhoneView.this);
            }
        });
        editUserPhone = view.findViewById(R.id.new_edit_user_phone);
    }

    public NewPhoneEditText getNewPhoneEditText() {
        return editUserPhone;
    }

    public void setOnRegionClickListenter(OnClickListener onClickListenter) {
        this.mOnRegionClickListenter = onClickListenter;
    }

    public static void startRegionActivity(NewRegionPhoneView view) {
        view.startActivity();
    }

    private void startActivity(){
    }

    public void setRegionCode(String regionCode) {
        // Stored before the empty check, so null or "" becomes what getRegionCode returns while
        // the label keeps its previous text.
        this.regionCode = regionCode;
        if (TextUtils.isEmpty(regionCode)) {
            return;
        }

        // For example, "852" is shown as "+852".
        tvRegionNumber.setText("+" + regionCode);
    }

    public String getRegionCode() {
        return regionCode;
    }

    public void setPageType(int type) {
        this.type = type;
    }

}
