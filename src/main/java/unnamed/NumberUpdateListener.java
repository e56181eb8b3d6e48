/*
 * Renders each animation frame of a NumberTextView's BigDecimal count as text: the view's prefix,
 * then the formatted value, then its postfix.
 */
package unnamed;

import android.animation.ValueAnimator;

import com.cyvonex.app.study.topichistory.view.NumberTextView;

import java.math.BigDecimal;

/**
 * Shows each animated value of a NumberTextView's count, formatted between its prefix and postfix.
 */
public final class NumberUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    private final NumberTextView view;

    public NumberUpdateListener(NumberTextView view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The cast only holds while the animator runs over BigDecimal values; any other value type
        // throws ClassCastException here.
        BigDecimal value = (BigDecimal) animation.getAnimatedValue();
        view.setText(NumberTextView.getPrefixString(view) + NumberTextView.formatDecimal(view, value)
                + NumberTextView.getPostfixString(view));
    }
}
