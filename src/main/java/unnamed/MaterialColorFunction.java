/*
 * Applies one of 30 MaterialDynamicColors methods, picked by the index fixed at construction, to
 * the DynamicScheme it is given and returns that method's result.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

/**
 * Maps a dynamic scheme to one of the Material dynamic colors, chosen by index.
 */
public final class MaterialColorFunction implements Function {
    /**
     * Values 0 to 28 select the matching case, and any other value, negative or larger, selects
     * the default branch, so no index is rejected.
     */
    public final int index;

    public MaterialColorFunction(int index) {
        this.index = index;
    }

    /**
     * Implements the raw Function type, so the argument and the result are both plain Object and
     * the compiler checks neither.
     */
    @Override
    public Object apply(Object o) {
        // The switch runs on every apply call and each branch casts its argument, so an input that
        // is not a DynamicScheme throws ClassCastException, while null passes the cast unchanged.
        switch (index) {
            case 0: return MaterialDynamicColors.y1((DynamicScheme) o);
            case 1: return MaterialDynamicColors.R0((DynamicScheme) o);
            case 2: return MaterialDynamicColors.D0((DynamicScheme) o);
            case 3: return MaterialDynamicColors.i1((DynamicScheme) o);
            case 4: return MaterialDynamicColors.q((DynamicScheme) o);
            case 5: return MaterialDynamicColors.z((DynamicScheme) o);
            case 6: return MaterialDynamicColors.M1((DynamicScheme) o);
            case 7: return MaterialDynamicColors.o1((DynamicScheme) o);
            case 8: return MaterialDynamicColors.l1((DynamicScheme) o);
            case 9: return MaterialDynamicColors.M0((DynamicScheme) o);
            case 10: return MaterialDynamicColors.j1((DynamicScheme) o);
            case 11: return MaterialDynamicColors.k1((DynamicScheme) o);
            case 12: return MaterialDynamicColors.A((DynamicScheme) o);
            case 13: return MaterialDynamicColors.I0((DynamicScheme) o);
            case 14: return MaterialDynamicColors.N0((DynamicScheme) o);
            case 15: return MaterialDynamicColors.U0((DynamicScheme) o);
            case 16: return MaterialDynamicColors.T((DynamicScheme) o);
            case 17: return MaterialDynamicColors.U1((DynamicScheme) o);
            case 18: return MaterialDynamicColors.W((DynamicScheme) o);
            case 19: return MaterialDynamicColors.r((DynamicScheme) o);
            case 20: return MaterialDynamicColors.D1((DynamicScheme) o);
            case 21: return MaterialDynamicColors.d0((DynamicScheme) o);
            case 22: return MaterialDynamicColors.k0((DynamicScheme) o);
            case 23: return MaterialDynamicColors.u0((DynamicScheme) o);
            case 24: return MaterialDynamicColors.O((DynamicScheme) o);
            case 25: return MaterialDynamicColors.x0((DynamicScheme) o);
            case 26: return MaterialDynamicColors.q0((DynamicScheme) o);
            case 27: return MaterialDynamicColors.b1((DynamicScheme) o);
            case 28: return MaterialDynamicColors.J0((DynamicScheme) o);
            // Catch-all branch: index 29, 100 or -1 all end here and return E's result for the
            // scheme.
            default: return MaterialDynamicColors.E((DynamicScheme) o);
        }
    }
}
