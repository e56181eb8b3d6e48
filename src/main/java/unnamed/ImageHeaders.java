package unnamed;

import androidx.exifinterface.media.ExifInterface;

import java.io.ByteArrayInputStream;
import java.io.IOException;

/** The JPEG header and the turn that an image's EXIF orientation asks for. */
public final class ImageHeaders {
    /** The first three bytes of every JPEG file. */
    public static final byte[] HEADER = {(byte) 0xFF, (byte) 0xD8, (byte) 0xFF};

    /** Degrees to turn the image clockwise by; 0 without readable EXIF data. */
    public static int readExif(byte[] bytes) {
        try {
            return new ExifInterface(new ByteArrayInputStream(bytes)).getRotationDegrees();
        } catch (IOException e) {
            return 0;
        }
    }
}
