/*
 * Immutable event value that records a rating bar, the new rating and whether the user made the
 * change. Equality and hash code are both computed from exactly these three values.
 */
package unnamed;

import android.widget.RatingBar;

public final class RatingBarChange extends ViewEvent {
    public final boolean fromUser;
    public final RatingBar ratingBar;
    public final float rating;

    public RatingBarChange(RatingBar view, float rating, boolean fromUser) {
        // A null view is rejected here because equals and hashCode call methods on it.
        if (view == null) {
            throw new NullPointerException("Null view");
        }
        this.ratingBar = view;
        this.rating = rating;
        this.fromUser = fromUser;
    }

    @Override
    public boolean isFromUser() {
        return this.fromUser;
    }

    @Override
    public float getRating() {
        return this.rating;
    }

    @Override
    public RatingBar getRatingBar() {
        return this.ratingBar;
    }

    @Override
    public String toString() {
        return "RatingBarChangeEvent{view=" + this.ratingBar + ", rating=" + this.rating + ", fromUser=" + this.fromUser + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // The comparison goes through ViewEvent getters, so another ViewEvent subclass with the
        // same three values counts as equal.
        if (!(o instanceof ViewEvent)) {
            return false;
        }
        ViewEvent that = (ViewEvent) o;
        // Comparing the bit patterns of the floats makes NaN equal to NaN and keeps 0.0 and -0.0
        // unequal, which stays consistent with hashCode.
        if (!this.ratingBar.equals(that.getRatingBar()) || Float.floatToIntBits(this.rating) != Float.floatToIntBits(that.getRating()) || this.fromUser != that.isFromUser()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Each field is mixed in with the multiplier 1000003. The boolean contributes 1231 or
        // 1237, the same values Boolean.hashCode uses.
        return ((((1000003 ^ this.ratingBar.hashCode()) * 1000003) ^ Float.floatToIntBits(this.rating)) * 1000003) ^ (this.fromUser ? 1231 : 1237);
    }
}
