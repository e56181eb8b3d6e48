/*
 * Decodes a Base64 string holding UTF-8 JSON and parses it with Gson into a list of the given
 * element type.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Base64;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.List;

public final class JsonListDecoder {
    public static <T> List<T> parseList(Gson gson, Class<T> type, String encodeString) {
        List list = null;
        String result = null;
        // Empty input, bad Base64 or unparsable JSON all leave the result null instead of
        // throwing; flag 0 is Base64.DEFAULT.
        if (!TextUtils.isEmpty(encodeString)) {
            byte[] data;
            try {
                data = Base64.decode(encodeString, 0);
                result = new String(data, "UTF-8");
            } catch (Exception e) {
            }
        }
        if (!TextUtils.isEmpty(result)) {
            // The target type is built with type as its argument, so Gson knows each element's
            // class.
            TypeTokenBuilder typeBuilder = TypeTokenBuilder.newBuilder();
            typeBuilder.typeArguments.add(type);
            Type listType = typeBuilder.build();
            try {
                list = (List) gson.fromJson(result, listType);
            } catch (Exception e2) {
            }
        }
        return list;
    }
}
