/*
 * Value type wrapping a SeekBar for a start-change event; a null view is rejected at construction
 * with a NullPointerException.
 */
package unnamed;

import android.widget.SeekBar;

public final class SeekBarStartChangeEventValue extends SeekBarChangeEvent2 {
    public final SeekBar view;

    public SeekBarStartChangeEventValue(SeekBar view) {
        if (view == null) {
            throw new NullPointerException("Null view");
        } else {
            this.view = view;
        }
    }

    @Override
    public SeekBar view() {
        return this.view;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (o instanceof SeekBarChangeEvent2) {
            SeekBarChangeEvent2 l = (SeekBarChangeEvent2) o;
            return this.view.equals(l.view());
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // XOR with 1000003 derives the hash from the view alone, matching equals.
        return 1000003 ^ this.view.hashCode();
    }

    @Override
    public String toString() {
        return "SeekBarStartChangeEvent{view=" + this.view + "}";
    }
}
