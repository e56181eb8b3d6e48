/*
 * Text view that picks one of four bundled Montserrat weights from the font_style attribute and
 * applies it at construction.
 */
package com.cyvonex.vipenglish.commonui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.cyvonex.vipenglish.commonui.R;
public class FontTextView extends AppCompatTextView {

    public FontTextView(@NonNull Context context) {
        this(context, null);
    }

    public FontTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FontTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        Typeface typeface = null;
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.FontTextView);
        // font_style maps 1 to Medium, 2 to Bold, 3 to Regular and 4 to SemiBold; 0, the default,
        // or any other value leaves typeface null, so the view keeps its inherited typeface.
        int type = array.getInt(R.styleable.FontTextView_font_style, 0);
        array.recycle();

        if (type == 1) {
            // Each instance loads its font from assets afresh, and a missing asset file makes
            // createFromAsset throw.
            typeface = Typeface.createFromAsset(context.getAssets(), "fonts/Montserrat-Medium.otf");
        } else if (type == 2) {
            typeface = Typeface.createFromAsset(context.getAssets(), "fonts/Montserrat-Bold.otf");
        } else if (type == 3) {
            typeface = Typeface.createFromAsset(context.getAssets(), "fonts/Montserrat-Regular.otf");
        } else if (type == 4) {
            typeface = Typeface.createFromAsset(context.getAssets(), "fonts/Montserrat-SemiBold.otf");
        }

        if (typeface != null) {
            setTypeface(typeface);
        }
    }
}
