/*
 * Supplier that returns one scaled fling velocity from a ViewConfiguration, chosen when get is
 * called.
 */
package unnamed;

import android.view.ViewConfiguration;

import androidx.core.util.Supplier;

public final class FlingVelocitySupplier implements Supplier {
    public final int velocityType;

    public final ViewConfiguration viewConfiguration;

    public FlingVelocitySupplier(ViewConfiguration viewConfiguration, int velocityId) {
        this.velocityType = velocityId;
        this.viewConfiguration = viewConfiguration;
    }

    @Override
    public final Object get() {
        // 0 selects the maximum fling velocity, and any other value selects the minimum. The int
        // comes back boxed as an Integer.
        switch (velocityType) {
            case 0:
                return viewConfiguration.getScaledMaximumFlingVelocity();
            default:
                return viewConfiguration.getScaledMinimumFlingVelocity();
        }
    }
}
