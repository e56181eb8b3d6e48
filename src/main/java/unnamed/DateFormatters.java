/*
 * Builds DateTimeFormatter instances for fixed date-time patterns that differ in field order,
 * separators and script. Each call creates a new formatter from its pattern.
 */
package unnamed;

import java.time.format.DateTimeFormatter;

public abstract class DateFormatters {

    /**
     * Two-letter fields are zero-padded and HH is the 24-hour clock, so 2014-02-23 15:04:05
     * formats as 23/02/2014 15:04:05.
     */
    public static DateTimeFormatter dayMonthYearSlashFormatter() {
        return DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm:ss");
    }

    public static DateTimeFormatter dayMonthYearDotFormatter() {
        return DateTimeFormatter.ofPattern("dd.MM.yyyy HH:mm:ss");
    }

    public static DateTimeFormatter dayMonthYearDashFormatter() {
        return DateTimeFormatter.ofPattern("dd-MM-yyyy HH:mm:ss");
    }

    public static DateTimeFormatter yearMonthDaySlashFormatter() {
        return DateTimeFormatter.ofPattern("yyyy/MM/dd HH:mm:ss");
    }

    //中文 例如2014年2月23日
    public static DateTimeFormatter chineseYearMonthDayFormatter() {
        // Single-letter M and d are not padded, so February 3 prints as 2月3日 while the time stays
        // padded, as in 09:05:07.
        return DateTimeFormatter.ofPattern("yyyy年M月d日 HH:mm:ss");
    }

    //中文 例如2014年2月23日 15时23分23秒
    public static DateTimeFormatter chineseTimeFormatter() {
        // H, m and s are unpadded as well, so 09:05:07 prints as 9时5分7秒.
        return DateTimeFormatter.ofPattern("yyyy年M月d日 H时m分s秒");
    }

    //韩文 例如2014년2월23일
    public static DateTimeFormatter koreanDateFormatter() {
        return DateTimeFormatter.ofPattern("yyyy년M월d일 HH:mm:ss");
    }

    //US 例如02/23/2014
    public static DateTimeFormatter monthDayYearFormatter() {
        return DateTimeFormatter.ofPattern("MM/dd/yyyy HH:mm:ss");
    }

}
