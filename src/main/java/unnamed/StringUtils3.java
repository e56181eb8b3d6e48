package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.security.SecureRandom;
import java.util.AbstractCollection;

/**
 * String and stream helpers.
 */
public final class StringUtils3 {

  public static final SecureRandom secureRandom = new SecureRandom();

  private StringUtils3() {}

  /**
   * Encode string as utf-8 bytes without having to catch UnsupportedEncodingException.
   *
   * @param s string to encode
   * @return encoded string, or null if s is null
   */
  public static byte[] toUtf8Bytes(String s) {
    if (s == null) {
      return null;
    }

    try {
      return s.getBytes("UTF-8");
    } catch (UnsupportedEncodingException e) {
      // should never be thrown
    }

    // Reached only if UTF-8 is unsupported, which every Java platform is required to support.
    return null;
  }

  /**
   * Joins the elements' string forms, separated by ", ".
   */
  public static String joinWithComma(AbstractCollection<?> collection) {
    boolean first = true;
    StringBuilder sb = new StringBuilder();
    for (Object value : collection) {
      if (first) {
        first = false;
      } else {
        sb.append(", ");
      }
      // A null element throws NullPointerException. Example: [1, 2] gives "1, 2", and an empty
      // collection gives "".
      sb.append(value.toString());
    }
    return sb.toString();
  }

  /**
   * Reads one line ended by '\n' or "\r\n". A '\r' followed by any other byte is kept in the
   * line. Returns null if the stream ends before anything was read.
   */
  public static String readLine(InputStream input) throws IOException {
    ByteArrayOutputStream bos = new ByteArrayOutputStream();
    int c, next;
    while ((c = input.read()) != -1) {
      if (c == '\n') {
        // Bytes are buffered and decoded as UTF-8 only at the end, so multi-byte characters stay
        // whole.
        return bos.toString("UTF-8");
      } else {
        if (c == '\r') {
          // Reads one byte ahead to tell "\r\n" from a lone '\r'. The peeked byte is consumed
          // either way.
          next = input.read();

          if (next == -1) {
            // A trailing '\r' at end of stream is kept in the line.
            bos.write(c);
            return bos.toString("UTF-8");
          } else if (next != '\n') {
            bos.write(c);
            // The peeked byte is written without being checked for '\r'. Example: "a\r\r\n"
            // returns "a\r\r".
            bos.write(next);
          } else {
            return bos.toString("UTF-8");
          }
        } else {
          bos.write(c);
        }
      }
    }
    // An empty line ended by '\n' returns "" earlier; null means the stream ended with nothing
    // read.
    if (bos.size() == 0) {
      return null;
    }

    return bos.toString("UTF-8");
  }
}
