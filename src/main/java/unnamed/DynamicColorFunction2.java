/*
 * Adapts MaterialDynamicColors lookups to java.util.function.Function, so a colour can be resolved
 * later from whatever DynamicScheme is passed to apply. The integer type chosen at construction
 * fixes which lookup every call uses, and the colours instance is passed along to it.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class DynamicColorFunction2 implements Function {

    public final int type;
    public final MaterialDynamicColors colors;

    public DynamicColorFunction2(final MaterialDynamicColors colors, final int type) {
        this.type = type;
        this.colors = colors;
    }

    @Override
    public Object apply(final Object scheme) {
        // Types 0 through 9 each select one static lookup. Any other value, including negatives or
        // 10 and above, falls through to highestSurface. An argument that is not a DynamicScheme
        // fails with ClassCastException in every branch.
        switch (this.type) {
            case 0:
                return MaterialDynamicColors.q1(this.colors, (DynamicScheme) scheme);
            case 1:
                return MaterialDynamicColors.v1(this.colors, (DynamicScheme) scheme);
            case 2:
                return MaterialDynamicColors.h(this.colors, (DynamicScheme) scheme);
            case 3:
                return MaterialDynamicColors.J1(this.colors, (DynamicScheme) scheme);
            case 4:
                return MaterialDynamicColors.A0(this.colors, (DynamicScheme) scheme);
            case 5:
                return MaterialDynamicColors.f1(this.colors, (DynamicScheme) scheme);
            case 6:
                return MaterialDynamicColors.s0(this.colors, (DynamicScheme) scheme);
            case 7:
                return MaterialDynamicColors.a(this.colors, (DynamicScheme) scheme);
            case 8:
                return MaterialDynamicColors.f(this.colors, (DynamicScheme) scheme);
            case 9:
                return MaterialDynamicColors.y0(this.colors, (DynamicScheme) scheme);
            default:
                return this.colors.highestSurface((DynamicScheme) scheme);
        }
    }

}
