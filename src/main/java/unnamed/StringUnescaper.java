package unnamed;

import org.apache.commons.lang3.StringEscapeUtils;

/**
 * Undoes the escaping of a string that JavaScript handed back.
 */
public final class StringUnescaper {
    public static final StringUnescaper UNESCAPE_JSON = new StringUnescaper();

    public String unescape(String value) {
        return StringEscapeUtils.unescapeJson(value);
    }
}
