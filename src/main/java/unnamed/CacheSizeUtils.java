/*
 * Reports how much space the app's image disk cache directory takes, as a readable string.
 * getDiskCacheSize builds the path under the context cache dir, getFolderSize sums file lengths
 * recursively, and formatSize turns the byte count into an MB, GB or TB string with two decimals.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import java.math.BigDecimal;

import org.jetbrains.annotations.NotNull;

public final class CacheSizeUtils {
    @NotNull
    public static final CacheSizeUtils INSTANCE = new CacheSizeUtils();

    private CacheSizeUtils() {
    }

    public static String getDiskCacheSize(Context context) {
        try {
            // If this directory does not exist, listFiles returns null, the size is 0 and the
            // result is "0.00MB".
            File file = new File(context.getCacheDir() + "/image_manager_disk_cache");
            long cacheSize = getFolderSize(file);
            return formatSize((double) cacheSize);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Walks subdirectories depth first, adding each plain file's length; an exception stops the
     * walk at that level and returns the partial sum.
     */
    public static long getFolderSize(File file) {
        long size = 0;
        try {
            File[] fileList = file.listFiles();
            if (fileList != null) {
                for (File aFileList : fileList) {
                    if (aFileList.isDirectory()) {
                        size = size + getFolderSize(aFileList);
                    } else {
                        size = size + aFileList.length();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return size;
    }

    public static String formatSize(double size) {
        String result;
        String unit;
        // Each step divides by 1024, so 1,572,864 bytes gives "1.50MB" and 1,610,612,736 bytes
        // gives "1.50GB".
        double megaByte = size / 1024 / 1024;
        double gigaByte = megaByte / 1024;
        if (gigaByte < 1) {
            // String.valueOf hands BigDecimal the double's decimal text, so 1.005 rounds HALF_UP
            // to "1.01".
            result = new BigDecimal(String.valueOf(megaByte)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
            unit = "MB";
        } else {
            double teraBytes = gigaByte / 1024;
            if (teraBytes < 1) {
                result = new BigDecimal(String.valueOf(gigaByte)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
                unit = "GB";
            } else {
                result = new BigDecimal(teraBytes).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
                unit = "TB";
            }
        }
        return result + unit;
    }
}
