/*
 * Base for keys that identify a cached resource by URL and local file. isSameAs decides whether
 * two keys name the same resource.
 */
package unnamed;

import java.io.File;

public abstract class ResourceKey {

    public static final String EMPTY_URL = "";

    public static final File EMPTY_FILE = new File("");

    /**
     * 获取资源 URL
     */
    public abstract String getUrl();

    /**
     * 获取资源本地缓存的绝对路径
     */
    public abstract File getFile();

    /**
     * 获取资源本地缓存的标准路径
     */
    public abstract File getCanonicalFile();

    public abstract String getName();

    public abstract int getPriority();

    /**
     * 判断是否等同某一资源(基于 URL)
     */
    public final boolean isSameAs(ResourceKey key) {

        // A match requires equal URLs and a non-empty URL and file on this key. After that, equal
        // canonical files are enough; otherwise equal files also need equal, non-null names.
        if (!getUrl().equals(key.getUrl())) {
            return false;
        }

        if (getUrl().equals(EMPTY_URL) || getFile().equals(EMPTY_FILE)) {
            return false;
        }

        if (getCanonicalFile().equals(key.getCanonicalFile())) {
            return true;
        }

        if (getFile().equals(key.getFile())) {
            String nameA = getName();
            String nameB = key.getName();
            return nameA != null && nameB != null && nameA.equals(nameB);
        }

        return false;
    }
}
