/*
 * Saves a bitmap as PNG, replacing the file's contents; a write failure is only printed and
 * swallowed, so the caller never learns of it.
 */
package unnamed;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Writes a frame shot to its file as PNG.
 */
public final class BitmapFileWriter {
    public static void saveBitmap(Bitmap bitmap, File file) {
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
