package unnamed;

import android.util.Base64;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Writes an entry into a stored per-id list (Base64 of a UTF-8 JSON array whose objects carry an
 * "id", as ContactEntranceJsonUtil reads it).
 */
public final class JsonListHelper {

    /**
     * Returns the list with item in place of the entry of the same id (or added at the end), or
     * null when it cannot be encoded.
     */
    public static <T> String upsert(Class<T> cls, String id, String encodedList, T item) {
        Gson gson = new Gson();
        List<JsonObject> entries = JsonListDecoder.parseList(gson, JsonObject.class, encodedList);
        List<JsonElement> result = new ArrayList<>();
        boolean replaced = false;
        if (entries != null) {
            for (JsonObject entry : entries) {
                JsonElement entryId = entry == null ? null : entry.get("id");
                if (!replaced && entryId != null && !entryId.isJsonNull() && entryId.getAsString().equals(id)) {
                    result.add(gson.toJsonTree(item, cls));
                    replaced = true;
                } else {
                    result.add(entry);
                }
            }
        }
        if (!replaced) {
            result.add(gson.toJsonTree(item, cls));
        }
        try {
            return Base64.encodeToString(gson.toJson(result).getBytes("UTF-8"), Base64.DEFAULT);
        } catch (Exception e) {
            return null;
        }
    }
}
