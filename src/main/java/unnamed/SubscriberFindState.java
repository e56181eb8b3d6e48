/*
 * Holds the working state while the subscriber methods of a class and then its superclasses are
 * collected. checkAdd accepts the first method for an event type outright. Once a second method
 * for that type appears, every method is checked by name and event type, so a subclass override
 * scanned first beats its superclass version. moveToSuperclass walks up the hierarchy and stops at
 * platform classes. The shared key builder makes each call rewrite the same buffer.
 */
package unnamed;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.meta.SubscriberInfo;

public final class SubscriberFindState {

    public final ArrayList subscriberMethods = new ArrayList();
    public Class currentClass;
    public boolean skipSuperclass;
    public SubscriberInfo subscriberInfo;

    public final HashMap methodsByEventType = new HashMap();
    public final HashMap eventTypeByMethodKey = new HashMap();
    public final StringBuilder keyBuilder = new StringBuilder(128);

    public final boolean checkAdd(Method method, Class eventType) {
        // put returns the previous value. null means this is the first method for the event type.
        // Otherwise the value is either that earlier Method or this object, used as a marker.
        Object existing = this.methodsByEventType.put(eventType, method);
        if (existing == null) {
            return true;
        } else {
            if (existing instanceof Method) {
                // Before comparing, the earlier method is registered under its own name-and-type
                // key. If that is refused, IllegalStateException is thrown.
                if (!this.subscriberFind((Method) existing, eventType)) {
                    throw new IllegalStateException();
                }
                // Replace the method with a marker so the earlier one is checked only once
                this.methodsByEventType.put(eventType, this);
            }

            // Once more than one method exists for a type, acceptance depends only on the
            // name-and-type key check.
            return this.subscriberFind(method, eventType);
        }
    }

    /**
     * Builds a key such as "onEvent>java.lang.String" and records the declaring class under it.
     * The method is accepted when the key is new or the previously recorded class is the same as,
     * or a superclass of, this one. Otherwise the old class is put back and the method is
     * rejected: with Sub recorded first, Super.onEvent is refused because Sub is not assignable
     * from Super.
     */
    public final boolean subscriberFind(Method method, Class eventType) {
        StringBuilder builder = this.keyBuilder;
        builder.setLength(0);
        StringBuilder keyPrefix = builder.append(method.getName()).append('>');
        String eventTypeName = eventType.getName();
        String methodKey = keyPrefix.append(eventTypeName).toString();
        Class methodClass = method.getDeclaringClass();
        Class methodClassOld = (Class)this.eventTypeByMethodKey.put(methodKey, methodClass);
        if (methodClassOld != null && !methodClassOld.isAssignableFrom(methodClass)) {
            this.eventTypeByMethodKey.put(methodKey, methodClassOld);
            return false;
        } else {
            return true;
        }
    }

    public final void moveToSuperclass() {
        // skipSuperclass ends the walk after the current class by setting currentClass to null.
        if (this.skipSuperclass) {
            this.currentClass = null;
        } else {
            this.currentClass = this.currentClass.getSuperclass();
            String className = this.currentClass.getName();
            // Classes whose names start with java., javax. or android. end the walk, so they are
            // never scanned.
            if (className.startsWith("java.") || className.startsWith("javax.") || className.startsWith("android.")) {
                this.currentClass = null;
            }
        }

    }

}
