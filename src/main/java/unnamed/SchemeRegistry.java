package unnamed;

import androidx.collection.ArraySet;

public final class SchemeRegistry {

    /**
     * Shared for the whole process. ArraySet is not thread-safe, so access should stay on one
     * thread.
     */
    public static final ArraySet schemes = new ArraySet<>();

    /**
     * Scheme string kept alongside the registered set.
     */
    public static final String SUPPORT_SCHEME = "vkgstudy";
}
