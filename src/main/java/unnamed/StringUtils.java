/*
 * Static shortcuts for building strings. The concat overloads that return String give a finished
 * text. The builder-returning helpers leave a StringBuilder open, so callers can chain more
 * appends and finish it with appendAndBuild or joinKey. singleEntryMap and hashMapOf each give a
 * new HashMap holding one pair.
 */
package unnamed;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * String building shortcuts shared by the app's classes.
 */
public final class StringUtils {

    /**
     * True for null as well as for a zero-length sequence.
     */
    public static boolean isEmpty(CharSequence text) {
        return TextUtils.isEmpty(text);
    }

    public static String concat(String first, String second) {
        // String concatenation turns a null argument into the text "null" rather than throwing.
        return first + second;
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    /**
     * The label comes first: concat(5, "Flow-") gives "Flow-5".
     */
    public static String concat(long value, String label) {
        return label + value;
    }

    /**
     * Left open, so callers can append more parts.
     */
    public static StringBuilder concat(String first, int second, String third, int fourth, String fifth) {
        return new StringBuilder(first).append(second).append(third).append(fourth).append(fifth);
    }

    public static StringBuilder builderOf(String first, String second) {
        // String.valueOf turns a null first into "null", where new StringBuilder(null) would throw
        // a NullPointerException.
        return new StringBuilder(String.valueOf(first)).append(second);
    }

    public static StringBuilder withSuffix(String text, String suffix) {
        return new StringBuilder(String.valueOf(text)).append(suffix);
    }

    /**
     * Appends to the builder it is given and returns that same builder; a null part appends
     * "null".
     */
    public static StringBuilder appendAll(StringBuilder builder, String... parts) {
        for (String part : parts) {
            builder.append(part);
        }
        return builder;
    }

    /**
     * Appends value, then suffix, and gives the whole text.
     */
    public static String appendAndBuild(StringBuilder builder, String suffix, int value) {
        return builder.append(value).append(suffix).toString();
    }

    /**
     * Same order as the int overload: value, then suffix; only the parameter order differs.
     */
    public static String appendAndBuild(StringBuilder builder, long value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    public static String joinKey(StringBuilder builder, String tag, String suffix) {
        return builder.append(tag).append(suffix).toString();
    }

    /**
     * Raw types, so any key and value go in, a null key included.
     */
    public static HashMap singleEntryMap(Object key, Object value) {
        HashMap map = new HashMap();
        map.put(key, value);
        return map;
    }

    public static Map<String, String> hashMapOf(String key, String value) {
        HashMap<String, String> map = new HashMap<>();
        map.put(key, value);
        return map;
    }
}
