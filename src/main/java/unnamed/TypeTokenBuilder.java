package unnamed;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Builds the Gson type of a List of the added type arguments, e.g. List&lt;String&gt;.
 */
public final class TypeTokenBuilder {
    public final ArrayList<Type> typeArguments = new ArrayList<>();

    public static TypeTokenBuilder create() {
        return new TypeTokenBuilder();
    }

    public static TypeTokenBuilder newBuilder() {
        return new TypeTokenBuilder();
    }

    public Type build() {
        return TypeToken.getParameterized(List.class, typeArguments.toArray(new Type[0])).getType();
    }
}
