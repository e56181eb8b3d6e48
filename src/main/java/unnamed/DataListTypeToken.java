package unnamed;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/** The type of the gallery's dataList extra: a list of image URLs. */
public final class DataListTypeToken extends TypeToken<List<String>> {
    public final Object owner;

    public DataListTypeToken(Object owner) {
        this.owner = owner;
    }
}
