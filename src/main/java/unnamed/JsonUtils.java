package unnamed;

import com.google.gson.Gson;

/**
 * The app's one Gson, and a lenient parse: a blank or malformed text gives null.
 */
public final class JsonUtils {
    private static final Gson GSON = new Gson();

    public static Gson getGson() {
        return GSON;
    }

    public static <T> T fromJson(Class<T> cls, String json) {
        if (json == null || json.trim().isEmpty()) {
            return null;
        }
        try {
            return GSON.fromJson(json, cls);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
