/*
 * Gives each thread its own SimpleDateFormat, because that class is not thread-safe.
 */
package unnamed;

import java.text.SimpleDateFormat;

public final class DateFormatThreadLocal extends ThreadLocal {
    @Override
    public final Object initialValue() {
        return new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss");
    }
}
