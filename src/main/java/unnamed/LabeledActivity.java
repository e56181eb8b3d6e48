/*
 * Pairs an Activity with a String label in two final fields set by the constructor.
 */
package unnamed;

import android.app.Activity;

public final class LabeledActivity
{
    public final Activity activity;
    public final String label;

    public LabeledActivity(final Activity activity, final String label) {
        this.activity = activity;
        this.label = label;
    }
}
