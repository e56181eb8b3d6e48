/*
 * TextView that shows a number either at once or counting from a start value to an end value over
 * duiation milliseconds, with prefix and postfix strings around it. setNumberString checks both
 * strings: when both parse as decimals and the end is not below the start it runs an animator,
 * otherwise it shows the end text as given. That check also records whether both are integers,
 * which picks the format pattern used for the animated values. Static accessors let code outside
 * the class read the prefix, postfix and formatted value.
 */
package com.cyvonex.app.study.topichistory.view;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.TextView;

import androidx.annotation.Nullable;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.text.DecimalFormat;

import unnamed.BigDecimalEvaluator;
import unnamed.NumberUpdateListener;

@SuppressLint("AppCompatCustomView")
public class NumberTextView extends TextView {
    private String numStart = "0";
    private String numEnd;
    private boolean isInt;
    /**
     * Animation length in milliseconds, 2000 by default; start() reads it, so set it before
     * setNumberString.
     */
    private long duiation = 2000;
    private String prefixString = "";
    private String postfixString = "";

    public NumberTextView(Context context) {
        this(context, null);
    }

    public NumberTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NumberTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initStyle(context);
    }


    public void setNumberString(String numEnd) {
        // Counts up from zero.
        setNumberString("0", numEnd);
    }

    public void setNumberString(String numS, String numE) {
        this.numStart = numS;
        this.numEnd = numE;
        if (checkNumString(numS, numE)) {
            start();
        } else {
            // Fallback for unparsable input or an end below the start: ("5", "3") shows prefix +
            // "3" + postfix with no animation.
            setText(prefixString + numE+postfixString);
        }
    }

    /**
     * Sets isInt as a side effect ("3" and "10" give true, "1.5" gives false) and returns true
     * only when both parse as BigDecimal and end ≥ start, so equal values still animate.
     */
    private boolean checkNumString(String numStart, String numEnd) {
        try {
            new BigInteger(numStart);
            new BigInteger(numEnd);
            this.isInt = true;
        } catch (Exception e) {
            this.isInt = false;
            e.printStackTrace();
        }

        try {
            BigDecimal start = new BigDecimal(numStart);
            BigDecimal end = new BigDecimal(numEnd);
            return end.compareTo(start) >= 0;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public static String getPostfixString(NumberTextView view) {

        return view.postfixString;
    }

    public static String getPrefixString(NumberTextView view) {

        return view.prefixString;
    }

    public static String formatDecimal(NumberTextView view, BigDecimal value) {
        return view.format(value);
    }

    /**
     * Integers use "####", which rounds to a whole number without grouping (12345 → "12345");
     * decimals use "#,##0.0", so 1234.56 → "1,234.6".
     */
    private String format(BigDecimal value) {
        String pattern = "####";
        if (!this.isInt) {
            pattern = "#,##0.0";
        }

        String text = (new DecimalFormat(pattern)).format(value);


        // Trailing zeros go before the dot, so "1,230.0" becomes "1,230." and then "1,230"; zeros
        // left of the dot stay.
        if (text!=null) {
            if (text.indexOf(".") > 0) {
                //正则表达
                text = text.replaceAll("0+?$", "");//去掉多余的0
                text = text.replaceAll("[.]$", "");//如最后一位是.则去掉
            }
        }else{
            text="";
        }

        return text;
    }

    private void initStyle(Context context) {
        // The font asset must exist at this path; it is set once at construction.
        Typeface typeface = Typeface.createFromAsset(context.getAssets(), "fonts/Montserrat-Medium.otf");
        this.setTypeface(typeface);
    }

    private void start() {
        // The values come from the fields setNumberString has just checked, so parsing them again
        // here succeeds; BigDecimalEvaluator gives the in-between values.
        ValueAnimator animator = ValueAnimator.ofObject(new BigDecimalEvaluator(),
                new BigDecimal(this.numStart), new BigDecimal(this.numEnd));
        animator.setDuration(this.duiation);
        // Eases in and out, so the count moves slowest at the start and at the end.
        animator.setInterpolator(new AccelerateDecelerateInterpolator());

        animator.addUpdateListener(new NumberUpdateListener(this));
        animator.start();
    }

    public void setDuiation(long duiation) {
        this.duiation = duiation;
    }

    public void setPostfixString(String postfixString) {

        this.postfixString = postfixString;
    }

    public void setPrefixString(String prefixString) {

        this.prefixString = prefixString;
    }



}
