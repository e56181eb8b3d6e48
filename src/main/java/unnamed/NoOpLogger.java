/*
 * Logger for OkDownload's Util that discards every debug, info, warning and error message,
 * including any exception passed to e. Installing it silences that library's logging.
 */
package unnamed;

import com.liulishuo.okdownload.core.Util;

public final class NoOpLogger implements Util.Logger {
    public NoOpLogger() {
    }

    @Override
    public final void d(String str, String str2) {
    }

    @Override
    public final void i(String str, String str2) {
    }

    @Override
    public final void w(String str, String str2) {
    }

    @Override
    public final void e(String str, String str2, Exception exc) {
    }
}
