package unnamed;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

/** The Gson type of the stored sign-in token list. */
public final class TokenListType extends TypeToken<ArrayList<String>> {
    public final Type type = getType();
}
