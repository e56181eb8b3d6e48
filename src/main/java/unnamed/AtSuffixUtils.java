/*
 * Swaps the text after the last "@" in a string for a new suffix, or drops it when the new suffix
 * is empty.
 */
package unnamed;

import android.text.TextUtils;

public final class AtSuffixUtils {

    public static String replaceSuffix(String image, String replaceSuffix) {
        if (image != null && !TextUtils.isEmpty(image)) {
            String replaceImage = image;
            int index = image.lastIndexOf("@");
            if (index >= 0) {
                replaceImage = image.substring(0, index);
            }
            // An "@" at index 0 leaves an empty prefix, so the input is returned unchanged: "@x"
            // stays "@x", while "a@b" with "c" gives "a@c" and "a" with "c" gives "a@c".
            if (TextUtils.isEmpty(replaceImage)) {
                return image;
            }
            if (TextUtils.isEmpty(replaceSuffix)) {
                return replaceImage;
            }
            return replaceImage +"@"+ replaceSuffix;
        }
        return image;
    }
}
