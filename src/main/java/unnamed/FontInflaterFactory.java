/*
 * Hooks into layout inflation as a Factory2. Each view is created through the activity's AppCompat
 * delegate, so AppCompat's widget substitution still applies. Any TextView result, including
 * subclasses such as Button or EditText, gets a typeface that is loaded once from the assets path
 * and reused.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Inflates an activity's views as AppCompat does and gives each text view the font at the given
 * assets path.
 */
public final class FontInflaterFactory implements LayoutInflater.Factory2 {
    public final AppCompatActivity activity;
    public final String fontPath;
    /**
     * This is loaded at the first text view and cached for the factory's lifetime.
     */
    private Typeface typeface;

    public FontInflaterFactory(AppCompatActivity activity, String fontPath) {
        this.activity = activity;
        this.fontPath = fontPath;
    }

    @Override
    public View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
        View view = activity.getDelegate().createView(parent, name, context, attrs);
        if (view instanceof TextView) {
            if (typeface == null) {
                // A wrong assets path makes createFromAsset throw a RuntimeException at the first
                // text view.
                typeface = Typeface.createFromAsset(activity.getAssets(), fontPath);
            }
            ((TextView) view).setTypeface(typeface);
        }
        return view;
    }

    @Override
    public View onCreateView(String name, Context context, AttributeSet attrs) {
        // The form without a parent delegates with a null parent.
        return onCreateView(null, name, context, attrs);
    }
}
