/*
 * Tests UnZip.unzip on small archives built in a temporary folder. One archive holds a folder
 * entry and two files. The others have entries that climb out of the target with "..", including
 * into a sibling folder whose name starts with the target's name.
 */
package cn.com.cyvonex.libs.hybooster.filemanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** An offline H5 package is unpacked into its project folder; entries that point outside it are refused. */
public class UnZipTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Builds a zip from name and text pairs, so the argument count must be even. A null text
     * leaves the entry empty, as for the folder entry ending in a slash.
     */
    private File zip(String... namesAndTexts) throws Exception {
        File f = tmp.newFile();
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(f))) {
            for (int i = 0; i < namesAndTexts.length; i += 2) {
                out.putNextEntry(new ZipEntry(namesAndTexts[i]));
                if (namesAndTexts[i + 1] != null) out.write(namesAndTexts[i + 1].getBytes(StandardCharsets.UTF_8));
                out.closeEntry();
            }
        }
        return f;
    }

    @Test
    public void unpacksFilesAndFoldersOfAPackage() throws Exception {
        File target = tmp.newFolder("project");
        assertTrue(UnZip.unzip(zip("css/", null, "index.html", "<p>hi</p>", "js/app.js", "go()"), target));
        assertEquals("<p>hi</p>", new String(Files.readAllBytes(new File(target, "index.html").toPath()), StandardCharsets.UTF_8));
        assertEquals("go()", new String(Files.readAllBytes(new File(target, "js/app.js").toPath()), StandardCharsets.UTF_8));
        assertTrue(new File(target, "css").isDirectory());
    }

    @Test
    public void refusesEntriesOutsideTheTargetAndItsSiblingPrefix() throws Exception {
        File target = tmp.newFolder("a");
        assertFalse(UnZip.unzip(zip("../evil.txt", "x"), target));
        assertFalse(new File(tmp.getRoot(), "evil.txt").exists());
        // The target is a, so ../ab resolves to a sibling whose path begins with the target's path
        // as a string. A check on string prefixes alone would accept it, and unzip must return
        // false here too.
        assertFalse(UnZip.unzip(zip("../ab/evil.txt", "x"), target));
        assertFalse(new File(tmp.getRoot(), "ab/evil.txt").exists());
    }
}
