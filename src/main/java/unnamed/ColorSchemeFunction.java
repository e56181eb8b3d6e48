package unnamed;

import com.google.android.material.color.utilities.DynamicColor;
import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.Hct;
import com.google.android.material.color.utilities.TemperatureCache;
import com.google.android.material.color.utilities.TonalPalette;

import java.util.function.Function;

public final class ColorSchemeFunction implements Function {
    /**
     * kind picks the call, and target must match it: 0 needs a TonalPalette, 1 needs an Hct, and
     * any other value needs a TemperatureCache.
     */
    public ColorSchemeFunction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object apply(Object input) {
        Object result;
        switch (this.kind) {
            case 0:
                // input must be an Hct for kinds other than 0 and 1, or the cast throws.
                result = (TonalPalette) this.target; // DynamicColor.fromArgb's palette, whatever the scheme
                break;
            case 1:
                result = ((Hct) this.target).getTone(); // and its tone
                break;
            default:
                result = TemperatureCache.rawTemperature((Hct) input); // the temperature the cache sorts by
        }
        return result;
    }
    public final int kind;
    public final Object target;
}
