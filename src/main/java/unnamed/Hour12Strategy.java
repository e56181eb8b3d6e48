/*
 * Number strategy that maps a parsed hour of 12 to 0 and passes every other value through
 * unchanged.
 */
package unnamed;

import org.apache.commons.lang3.time.FastDateParser;

public final class Hour12Strategy extends NumberStrategy {
    public Hour12Strategy(int field) {
        super(field);
    }

    @Override
    public int modify(FastDateParser parser, int iValue) {
        if (iValue == 12) {
            return 0;
        }
        return iValue;
    }
}
