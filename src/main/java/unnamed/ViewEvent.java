package unnamed;

import android.widget.RatingBar;

/**
 * A rating bar's change (RxBinding's rating bar change event): the bar, its new rating and
 * whether the user made the change.
 */
public abstract class ViewEvent {
    public abstract RatingBar getRatingBar();

    public abstract float getRating();

    public abstract boolean isFromUser();
}
