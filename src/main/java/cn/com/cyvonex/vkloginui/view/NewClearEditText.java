/*
 * Provides an edit text that shows a clear icon in its right compound-drawable slot while it holds
 * text, and empties itself when that icon is tapped. It registers itself as its own TextWatcher,
 * so each edit reaches onTextChanged, which shows or hides the icon and reports EDITTEXTEMPTY or
 * EDITTEXTNOTEMPTY to an optional listener. The icon is resized to a square whose side is the
 * current text size, both when it is shown and before each draw. That same size, kept in
 * deleteDrawWidth, sets the width of the tap area that onTouchEvent checks.
 */
package cn.com.cyvonex.vkloginui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.res.ResourcesCompat;

import cn.com.cyvonex.fm.vkloginui.R;
import cn.com.cyvonex.vkloginui.utils.DisplayUtil;

/**
 * @desc 带删除功能的编辑框控件
 */
public class NewClearEditText extends AppCompatEditText implements TextWatcher {

    private static final int PADDING = 0;
    private static final int INDEX = 3;
    private Context mContext;

    private Drawable deleteDraw;
    /**
     * Side of the square icon in pixels, equal to the text size cut to an int; it is 0 until the
     * icon is first shown or the view first draws.
     */
    private int deleteDrawWidth;
    public static final int EDITTEXTEMPTY = 5;
    public static final int EDITTEXTNOTEMPTY = 6;
    private EditTextStateListener editTextStateListener;

    public NewClearEditText(Context context) {
        this(context, null);
    }

    public NewClearEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public NewClearEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        mContext = context;
        // Index 2 is the right-hand drawable; one set in XML is reused as the clear icon,
        // otherwise the library icon is loaded.
        deleteDraw = getCompoundDrawables()[2];
        if (deleteDraw == null)
            deleteDraw = ResourcesCompat.getDrawable(getResources(), R.drawable.vklogin_icon_edit_text_clear, null);
        if (deleteDraw != null) {
            deleteDraw.setBounds(0, 0, deleteDraw.getIntrinsicWidth(), deleteDraw.getIntrinsicHeight());
        }

        // The icon starts hidden and only appears once onTextChanged sees text.
        setDeleteVisible(false);
        // Horizontal padding comes from PADDING through dip2px, while top and bottom padding are
        // set to 0.
        setPadding(DisplayUtil.dip2px(mContext, PADDING), 0, DisplayUtil.dip2px(mContext, PADDING), 0);
        addTextChangedListener(NewClearEditText.this);
    }

    @Override
    public void onDraw(Canvas canvas) {
        int textSize = (int) getTextSize();
        // Resizing before each draw means a text-size change made while the icon is visible also
        // changes its size and tap width; for example, 14sp at density 3 gives 42, a 42x42 icon.
        deleteDrawWidth = textSize;
        deleteDraw.setBounds(0, 0, deleteDrawWidth, deleteDrawWidth);
        super.onDraw(canvas);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before,
                              int count) {
        if (editTextStateListener != null) {
            if (s.length() > 0) {
                editTextStateListener.editTextStateChange(EDITTEXTNOTEMPTY);
            } else {
                editTextStateListener.editTextStateChange(EDITTEXTEMPTY);
            }
        }
        setDeleteVisible(s.length() > 0);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getCompoundDrawables()[2] != null) {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                // Only a touch release counts, and only while the icon is shown; X must fall in
                // the strip deleteDrawWidth pixels wide that ends at the right padding edge. For
                // width 600, right padding 0 and size 42, any X strictly between 558 and 600
                // clears the text.
                boolean touchable = event.getX() > (getWidth()
                        - getPaddingRight() - deleteDrawWidth)
                        && (event.getX() < ((getWidth() - getPaddingRight())));
                if (touchable) {
                    // The empty text runs onTextChanged, which hides the icon and reports
                    // EDITTEXTEMPTY.
                    this.setText("");
                }
            }
        }
        // The event is still passed to the base class, so focus and caret handling happen for the
        // same tap.
        return super.onTouchEvent(event);
    }

    public void setDeleteVisible(boolean isVisible) {
        if (isVisible) {

            int textSize = (int) getTextSize();
            deleteDrawWidth = textSize;
            deleteDraw.setBounds(0, 0, deleteDrawWidth, deleteDrawWidth);
        }

        // The left, top and bottom drawables are read back and set again, so only the right slot
        // changes.
        setCompoundDrawables(getCompoundDrawables()[0],
                getCompoundDrawables()[1],
                isVisible ? deleteDraw : null,
                getCompoundDrawables()[3]);
    }

    /**
     * Called after each text change with EDITTEXTEMPTY or EDITTEXTNOTEMPTY.
     */
    public interface EditTextStateListener {
        void editTextStateChange(int state);
    }

    public void setEditTextStateListener(EditTextStateListener editTextStateListener) {
        this.editTextStateListener = editTextStateListener;
    }
}
