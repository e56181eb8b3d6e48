/*
 * Shows a radio-style image that switches between on and off drawables and tints the current one
 * with SRC_IN, so the icon keeps its shape while taking the checked or unchecked color. Both
 * constructors start unchecked, and setColor overrides the tint until the next setChecked call.
 */
package com.cyvonex.app.lib_photo_select.internal.ui.widget;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.res.ResourcesCompat;

import com.cyvonex.app.lib_photo_select.R;
/** Custom widget based on the {@link AppCompatImageView} to show a radio(circle).
 * This widget is used to indicate selected state for items.*/
public class CheckRadioView extends AppCompatImageView {

    private Drawable mDrawable ;
    /**
     * 选中时background颜色
     */
    private  int mSelectedColor = ResourcesCompat.getColor(getResources(), R.color.cyvonex_item_checkCircle_backgroundColor , getContext().getTheme());
    /**
     * 未选中时的颜色
     */
    private  int mUnSelectUdColor = ResourcesCompat.getColor(getResources(), R.color.cyvonex_check_original_radio_disable , getContext().getTheme());

    public CheckRadioView(Context context) {
        super(context);
        init();
    }

    public CheckRadioView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * 初始化，并且默认是未选中的
     */
    private void init(){
        setChecked(false);
    }


    /**
     * 根据选中与不选中状态切换颜色
     * @param isChecked whether checked.
     */
    public void setChecked(boolean isChecked){
        if(isChecked) {
            setImageResource(R.drawable.lib_photo_select_ic_preview_radio_on);

            // The tint goes on the drawable just loaded, so it must come after setImageResource.
            mDrawable = getDrawable();
            mDrawable.setColorFilter(mSelectedColor , PorterDuff.Mode.SRC_IN);

        } else {
            setImageResource(R.drawable.lib_photo_select_ic_preview_radio_off);

            mDrawable = getDrawable();
            mDrawable.setColorFilter(mUnSelectUdColor , PorterDuff.Mode.SRC_IN);
        }
    }

    public void setColor(int simpleColor){
        // The constructors' setChecked call normally fills mDrawable; otherwise the current image
        // is used.
        if(mDrawable == null)
            mDrawable = getDrawable();

        mDrawable.setColorFilter(simpleColor , PorterDuff.Mode.SRC_IN);
    }
}
