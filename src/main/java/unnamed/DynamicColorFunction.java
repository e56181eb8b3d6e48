/*
 * Picks one of MaterialDynamicColors' static accessors by a fixed index and returns that
 * accessor's result for each DynamicScheme it receives, so one instance can be stored as a
 * Function and always applies the same accessor. The switch runs on every apply call; indices 0
 * through 28 each select their own accessor, and every other index falls through to the default.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class DynamicColorFunction implements Function
{
    /**
     * Chosen at construction and never changed; it alone decides which accessor apply calls.
     */
    public final int index;

    /**
     * No range check is made, so any int is accepted and out-of-range values use the default
     * branch.
     */
    public DynamicColorFunction(final int index) {
        this.index = index;
    }

    @Override
    public final Object apply(final Object o) {
        final int index = this.index;
        // A non-DynamicScheme input fails here with ClassCastException.
        final DynamicScheme dynamicScheme = (DynamicScheme)o;
        // Each case forwards the scheme unchanged; e.g. index 3 returns c(scheme) and index 28
        // returns h0(scheme).
        switch (index) {
            case 0:
                return MaterialDynamicColors.a1(dynamicScheme);
            case 1:
                return MaterialDynamicColors.N1(dynamicScheme);
            case 2:
                return MaterialDynamicColors.p1(dynamicScheme);
            case 3:
                return MaterialDynamicColors.c(dynamicScheme);
            case 4:
                return MaterialDynamicColors.O0(dynamicScheme);
            case 5:
                return MaterialDynamicColors.j0(dynamicScheme);
            case 6:
                return MaterialDynamicColors.H1(dynamicScheme);
            case 7:
                return MaterialDynamicColors.R1(dynamicScheme);
            case 8:
                return MaterialDynamicColors.b(dynamicScheme);
            case 9:
                return MaterialDynamicColors.l0(dynamicScheme);
            case 10:
                return MaterialDynamicColors.Y0(dynamicScheme);
            case 11:
                return MaterialDynamicColors.F(dynamicScheme);
            case 12:
                return MaterialDynamicColors.T0(dynamicScheme);
            case 13:
                return MaterialDynamicColors.w1(dynamicScheme);
            case 14:
                return MaterialDynamicColors.P0(dynamicScheme);
            case 15:
                return MaterialDynamicColors.X(dynamicScheme);
            case 16:
                return MaterialDynamicColors.C1(dynamicScheme);
            case 17:
                return MaterialDynamicColors.R(dynamicScheme);
            case 18:
                return MaterialDynamicColors.t0(dynamicScheme);
            case 19:
                return MaterialDynamicColors.v0(dynamicScheme);
            case 20:
                return MaterialDynamicColors.L(dynamicScheme);
            case 21:
                return MaterialDynamicColors.Y1(dynamicScheme);
            case 22:
                return MaterialDynamicColors.P(dynamicScheme);
            case 23:
                return MaterialDynamicColors.d(dynamicScheme);
            case 24:
                return MaterialDynamicColors.K(dynamicScheme);
            case 25:
                return MaterialDynamicColors.S0(dynamicScheme);
            case 26:
                return MaterialDynamicColors.X0(dynamicScheme);
            case 27:
                return MaterialDynamicColors.p0(dynamicScheme);
            case 28:
                return MaterialDynamicColors.h0(dynamicScheme);
            // Reached for negative indices and for 29 upward; e.g. an index of 42 returns
            // W1(scheme).
            default:
                return MaterialDynamicColors.W1(dynamicScheme);
        }
    }
}
