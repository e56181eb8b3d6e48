/*
 * Static wrappers that build date formatters, set BitmapFactory.Options colour fields, and
 * construct notification and file-system objects, each with a single platform call. Every
 * formatter method builds a new DateTimeFormatter from a fixed pattern on each call.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;

import java.nio.file.FileSystemException;
import java.time.format.DateTimeFormatter;

public abstract class ApiCompatHelper {

    public static DateTimeFormatter dotDateFormatter() {
        return DateTimeFormatter.ofPattern("dd.MM.yyyy");
    }

    public static DateTimeFormatter dashDateFormatter() {
        return DateTimeFormatter.ofPattern("dd-MM-yyyy");
    }

    public static DateTimeFormatter timestampFormatter() {
        return DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss.SSS");
    }

    /**
     * Puts a literal T between date and time and has no fractional seconds, unlike
     * timestampFormatter, which appends three millisecond digits after a dot.
     */
    public static DateTimeFormatter isoDateTimeFormatter() {
        return DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
    }

    public static void setPreferredColorSpace(final BitmapFactory.Options options, final ColorSpace colorSpace) {
        options.inPreferredColorSpace = colorSpace;
    }

    public static void clearPreferredColorSpace(final BitmapFactory.Options options) {
        options.inPreferredColorSpace = null;
    }

    public static void clearOutColorSpace(final BitmapFactory.Options options) {
        options.outColorSpace = null;
    }

    public static void clearOutConfig(final BitmapFactory.Options options) {
        options.outConfig = null;
    }

    public static Notification.Builder createNotificationBuilder(final Context context, final String channelId) {
        return new Notification.Builder(context, channelId);
    }

    /**
     * Parameters arrive as name then id, but the platform constructor takes id then name, so the
     * order is swapped here. Every channel made this way gets low importance.
     */
    public static NotificationChannel createNotificationChannel(final CharSequence name, final String channelId) {
        return new NotificationChannel(channelId, name, NotificationManager.IMPORTANCE_LOW);
    }


    public static FileSystemException createFileSystemException(final String filename) {
        return new FileSystemException(filename);
    }


    /**
     * Month and day use single pattern letters, so values below 10 print without a leading zero,
     * each followed by a literal character.
     */
    public static DateTimeFormatter localizedDateFormatter() {
        return DateTimeFormatter.ofPattern("yyyy년M월d일");
    }

    /**
     * Month comes first here, while dayFirstSlashFormatter puts the day first with the same slash
     * separator, so picking the wrong one silently swaps day and month.
     */
    public static DateTimeFormatter slashDateFormatter() {
        return DateTimeFormatter.ofPattern("MM/dd/yyyy");
    }

    public static void noOp() {
    }

    public static DateTimeFormatter dayFirstSlashFormatter() {
        return DateTimeFormatter.ofPattern("dd/MM/yyyy");
    }

}
