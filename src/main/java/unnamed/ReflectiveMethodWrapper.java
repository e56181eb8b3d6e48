/*
 * Subclass of MethodWrapper that only passes the given reflective Method to its superclass
 * constructor.
 */
package unnamed;

import java.lang.reflect.Method;

public class ReflectiveMethodWrapper extends MethodWrapper {

    public ReflectiveMethodWrapper(Method method) {
        super(method);
    }

}
