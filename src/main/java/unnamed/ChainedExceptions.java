/*
 * Builds an exception of a requested class that wraps a given cause, using reflection over the
 * class's public constructors. Constructors are tried in the order set by constructorOrdering, and
 * the first is used whose parameters are all String or Throwable and which instantiates without
 * error. String parameters receive cause.toString(), Throwable parameters receive the cause
 * itself, and if no constructor fits an IllegalArgumentException carrying the cause is thrown.
 */
package unnamed;

import com.google.common.collect.Ordering;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public final class ChainedExceptions {

    /**
     * Natural order on the rank from ConstructorRankFunction, reversed, so the highest-ranked
     * constructor is tried first; sortedCopy leaves the list from getConstructors as it was.
     */
    public static final Ordering constructorOrdering = Ordering.natural()
            .onResultOf(new ConstructorRankFunction())
            .reverse();

    private ChainedExceptions() {}

    @SuppressWarnings("unchecked")
    public static Exception newExceptionWithCause(Class exceptionClass,
                                                  Exception cause) {
        List constructorList = Arrays.asList(exceptionClass.getConstructors());

        // The label lets the inner parameter loop jump straight to the next constructor as soon as
        // one parameter type cannot be filled.
        constructors:
        for (Iterator iterator = constructorOrdering.sortedCopy(constructorList).iterator();
             iterator.hasNext(); ) {
            Constructor constructor = (Constructor) iterator.next();

            Class[] parameterTypes = constructor.getParameterTypes();

            Object[] arguments = new Object[parameterTypes.length];

            for (int i = 0; i < parameterTypes.length; i++) {
                Class parameterType = parameterTypes[i];

                if (parameterType.equals(String.class)) {
                    arguments[i] = cause.toString();
                } else {
                    if (!parameterType.equals(Throwable.class)) {
                        // Only String and Throwable parameters can be filled in
                        continue constructors;
                    }
                    arguments[i] = cause;
                }
            }

            Exception newException = null;
            // Any reflective failure, including an exception thrown inside the constructor itself,
            // leaves newException null, so the loop moves on to the next constructor.
            try {
                newException = (Exception) constructor.newInstance(arguments);
            } catch (IllegalArgumentException ignored) {
            } catch (InstantiationException ignored) {
            } catch (IllegalAccessException ignored) {
            } catch (InvocationTargetException ignored) {
            }

            if (newException != null) {
                // A constructor taking only a String sets no cause, so it is attached here;
                // initCause is skipped when a cause is already set because it may only be set
                // once.
                if (newException.getCause() == null) {
                    newException.initCause(cause);
                }
                return newException;
            }
        }

        throw new IllegalArgumentException(
                new StringBuilder(82 + String.valueOf(exceptionClass).length())
                        .append("No appropriate constructor for exception of type ")
                        .append(exceptionClass)
                        .append(" in response to chained exception")
                        .toString(),
                cause);
    }
}
