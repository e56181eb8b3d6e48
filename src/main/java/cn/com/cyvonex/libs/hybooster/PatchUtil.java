package cn.com.cyvonex.libs.hybooster;

import io.sigpipe.jbsdiff.Patch;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.file.Files;

/**
 * Rebuilds a full package from the one the app has and a bsdiff patch (through jbsdiff).
 */
public final class PatchUtil {
    public static void patch(String oldPath, String newPath, String patchPath) throws Exception {
        byte[] old = Files.readAllBytes(new File(oldPath).toPath());
        byte[] patch = Files.readAllBytes(new File(patchPath).toPath());
        try (OutputStream out = new FileOutputStream(newPath)) {
            Patch.patch(old, patch, out);
        }
    }
}
