/*
 * Date-field parser for ISO 8601 zone designators, with three shared instances that accept Z or an
 * offset written as +hhmm, +hh or +hh:mm.
 */
package unnamed;

import java.util.Calendar;
import java.util.regex.Pattern;

public final class IsoTimeZoneParser extends DateFieldParser {
    public static final IsoTimeZoneParser HOURS_MINUTES = new IsoTimeZoneParser("(Z|(?:[+-]\\d{2}\\d{2}))");
    public static final IsoTimeZoneParser HOURS_ONLY = new IsoTimeZoneParser("(Z|(?:[+-]\\d{2}))");
    public static final IsoTimeZoneParser HOURS_MINUTES_COLON = new IsoTimeZoneParser("(Z|(?:[+-]\\d{2}(?::)\\d{2}))");
    public IsoTimeZoneParser(String timeZoneFormat) {
        super(null);
        // The superclass receives null, and the pattern field is then set here from the regex
        // argument.
        pattern = Pattern.compile(timeZoneFormat);
    }
    @Override
    public final void applyTimeZone(Calendar calendar, String tzStr) {
        calendar.setTimeZone(org.apache.commons.lang3.time.q.a(tzStr));
    }
}
