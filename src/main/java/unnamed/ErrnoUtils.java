/*
 * Reports whether a throwable is an android.system.ErrnoException whose errno is EACCES; the
 * public method only delegates to a @DoNotInline helper.
 */
package unnamed;

import android.system.ErrnoException;
import android.system.OsConstants;

import androidx.annotation.DoNotInline;
import androidx.annotation.Nullable;

public final class ErrnoUtils
{
    private ErrnoUtils() {
    }

    public static boolean isPermissionDenied(final Throwable t) {
        return isAccessDenied(t);
    }

    @DoNotInline
    private static boolean isAccessDenied(@Nullable final Throwable t) {
        // A null argument and any other exception type fail the instanceof test and give false.
        return t instanceof ErrnoException && ((ErrnoException)t).errno == OsConstants.EACCES;
    }
}
