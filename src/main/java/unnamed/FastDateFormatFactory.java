/*
 * Supplies DateFormatCache with Apache Commons FastDateFormat instances by delegating each create
 * call to FastDateFormat.getInstance.
 */
package unnamed;

import java.util.Locale;
import java.util.TimeZone;

import org.apache.commons.lang3.time.FastDateFormat;

public final class FastDateFormatFactory extends DateFormatCache {

    @Override
    public final FastDateFormat create(String pattern, TimeZone timeZone, Locale locale) {
        return FastDateFormat.getInstance(pattern, timeZone, locale);
    }
}
