package unnamed;

import android.widget.SeekBar;

/**
 * A seek bar's change event (RxBinding's): the seek bar it happened on.
 */
public abstract class SeekBarChangeEvent2 {
    public abstract SeekBar view();
}
