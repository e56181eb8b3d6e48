/*
 * Hashes a string's UTF-8 bytes with MD5 and returns the digest as lowercase hexadecimal. If the
 * digest cannot be computed, it returns an empty string.
 */
package unnamed;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class Md5Utils {

    public static String md5Hex(String str) {
        byte[] messageDigestBytes = null;
        try {
            messageDigestBytes = MessageDigest.getInstance("MD5").digest(str.getBytes("UTF-8"));
        } catch (NoSuchAlgorithmException | UnsupportedEncodingException e) {
        }

        // Either caught exception leaves the array null. A successful MD5 digest is 16 bytes,
        // giving 32 characters.
        if (messageDigestBytes == null || messageDigestBytes.length == 0) {
            return "";
        }

        StringBuilder sb = new StringBuilder(messageDigestBytes.length * 2);

        for (byte messageDigestByte : messageDigestBytes) {
            // Masking turns a negative byte such as -1 into 255, so toHexString gives "ff" instead
            // of a sign-extended value.
            final int b = (messageDigestByte) & 0xFF;
            // Pad each byte to two hex digits
            if (b < 0x10) {
                sb.append('0');
            }
            sb.append(Integer.toHexString(b));
        }

        return sb.toString();
    }
}
