package unnamed;

import com.google.common.base.Function;

import java.lang.reflect.Constructor;
import java.util.Arrays;

/**
 * Ranks an exception's constructor for ChainedExceptions: one that takes a String (the message)
 * ranks above one that does not.
 */
public final class ConstructorRankFunction implements Function {
    @Override
    public Object apply(Object constructor) {
        return Arrays.asList(((Constructor) constructor).getParameterTypes()).contains(String.class);
    }
}
