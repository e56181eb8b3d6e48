package cn.com.cyvonex.libs.hybooster;

import android.webkit.MimeTypeMap;

public class MImeUtils {
    /** The MIME type of a file extension, or null when it is unknown. */
    public static String guessMimeTypeFromExtension(String extension) {
        return extension == null ? null : MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.toLowerCase());
    }
}
