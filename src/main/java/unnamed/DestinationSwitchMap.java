/*
 * Lookup table from Statistician$Destination ordinals to case numbers for switch statements:
 * sensor maps to 1, nymph to 2, and all others stay 0.
 */
package unnamed;

import com.cyvonex.app.lib.evmonitor.Statistician$Destination;

public abstract class DestinationSwitchMap {
    public static final int[] $SwitchMap$com$cyvonex$app$lib$evmonitor$Statistician$Destination = new int[Statistician$Destination.values().length];

    static {
        // Each entry is set in its own try, so a constant missing at runtime leaves only that slot
        // at 0.
        try {
            $SwitchMap$com$cyvonex$app$lib$evmonitor$Statistician$Destination[Statistician$Destination.sensor.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cyvonex$app$lib$evmonitor$Statistician$Destination[Statistician$Destination.nymph.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
    }

}
