package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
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

    /**
     * The list with entry stored under id: an entry with the same id is replaced, else entry is
     * added; an unreadable or empty list starts anew. Null when there is no id or entry.
     */
    public static <T> String appendEntrance(Class<T> cls, String id, String encodedList, T entry) {
        if (id == null || entry == null) {
            return null;
        }
        Gson gson = new Gson();
        List<JsonObject> entries = JsonListDecoder.parseList(gson, JsonObject.class, encodedList);
        JsonArray list = new JsonArray();
        if (entries != null) {
            for (JsonObject old : entries) {
                JsonElement oldId = old == null ? null : old.get("id");
                if (old != null && (oldId == null || oldId.isJsonNull() || !id.equals(oldId.getAsString()))) {
                    list.add(old);
                }
            }
        }
        JsonObject added = gson.toJsonTree(entry, cls).getAsJsonObject();
        added.addProperty("id", id);
        list.add(added);
        return Base64.encodeToString(gson.toJson(list).getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }
}
