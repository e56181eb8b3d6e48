package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;

/**
 * Reads entries out of the stored per-id lists (Base64 of a UTF-8 JSON array whose objects carry
 * an "id"), such as "studentInfoList" and "studentCookieList".
 */
public final class ContactEntranceJsonUtil {

    /**
     * Returns the first entry whose id equals id, or null when the list is empty, cannot be read
     * or has no such entry.
     */
    public static <T> T findById(Class<T> cls, String id, String encodedList) {
        if (id == null) {
            return null;
        }
        Gson gson = new Gson();
        List<JsonObject> entries = JsonListDecoder.parseList(gson, JsonObject.class, encodedList);
        if (entries == null) {
            return null;
        }
        for (JsonObject entry : entries) {
            if (entry == null) {
                continue;
            }
            JsonElement entryId = entry.get("id");
            if (entryId != null && !entryId.isJsonNull() && id.equals(entryId.getAsString())) {
                try {
                    return gson.fromJson(entry, cls);
                } catch (Exception e) {
                    return null;
                }
            }
        }
        return null;
    }
}
