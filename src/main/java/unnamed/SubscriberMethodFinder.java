/*
 * Finds a class's public single-argument @Subscribe methods by reflection, using scratch find
 * states that are reused through a four-slot pool. The expected order is prepareFindState, then
 * setting the state's currentClass and calling findUsingReflectionInSingleClass, then
 * getMethodsAndRelease. That last call copies the found methods, resets the state and puts it back
 * in the pool. Pool access locks on the array itself, so states can be taken and returned from any
 * thread.
 */
package unnamed;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import org.greenrobot.eventbus.EventBusException;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.meta.SubscriberInfoIndex;
import org.greenrobot.eventbus.SubscriberMethod;

public final class SubscriberMethodFinder {
    /*
     * In newer class files, compilers may add methods. Those are called bridge or synthetic methods.
     * EventBus must ignore both. There modifiers are not public but defined in the Java class file format.
     */
    private static final int BRIDGE = 0x40;
    private static final int SYNTHETIC = 0x1000;

    /**
     * A method with any of these bits is skipped. For example, public static is 0x9, and 0x9 &
     * MODIFIERS_IGNORE leaves 0x8, so the method is dropped.
     */
    private static final int MODIFIERS_IGNORE = Modifier.ABSTRACT | Modifier.STATIC | BRIDGE | SYNTHETIC;
    public static final ConcurrentHashMap<Class<?>, List<SubscriberMethod>> METHOD_CACHE = new ConcurrentHashMap<>();


    public final List<SubscriberInfoIndex> subscriberInfoIndexes;
    /**
     * When true, an annotated method of the wrong shape throws instead of being skipped.
     */
    public final boolean strictMethodVerification;
    public final boolean ignoreGeneratedIndex;

    private static final int POOL_SIZE = 4;
    /**
     * Idle find states; a null slot is empty, so at most four are kept.
     */
    public static final SubscriberFindState[] FIND_STATE_POOL = new SubscriberFindState[POOL_SIZE];

    public SubscriberMethodFinder(List<SubscriberInfoIndex> subscriberInfoIndexes, boolean strictMethodVerification,
                                  boolean ignoreGeneratedIndex) {
        this.subscriberInfoIndexes = subscriberInfoIndexes;
        this.strictMethodVerification = strictMethodVerification;
        this.ignoreGeneratedIndex = ignoreGeneratedIndex;
    }

    public static ArrayList<SubscriberMethod> getMethodsAndRelease(SubscriberFindState findState) {
        // Copied before the clear below, because the state's own list is reused by its next
        // holder.
        ArrayList<SubscriberMethod> subscriberMethods = new ArrayList<>(findState.subscriberMethods);
        findState.subscriberMethods.clear();
        findState.methodsByEventType.clear();
        findState.eventTypeByMethodKey.clear();
        findState.keyBuilder.setLength(0);
        findState.currentClass = null;
        findState.skipSuperclass = false;
        findState.subscriberInfo = null;
        // The state goes into the first empty slot; if all four are full, it is not pooled.
        synchronized (FIND_STATE_POOL) {
            for (int i = 0; i < POOL_SIZE; i++) {
                if (FIND_STATE_POOL[i] == null) {
                    FIND_STATE_POOL[i] = findState;
                    break;
                }
            }
        }
        return subscriberMethods;
    }

    /**
     * Takes the first pooled state and nulls its slot so no other caller receives it; with an
     * empty pool, a fresh state is built.
     */
    public static SubscriberFindState prepareFindState() {
        synchronized (FIND_STATE_POOL) {
            for (int i = 0; i < POOL_SIZE; i++) {
                SubscriberFindState state = FIND_STATE_POOL[i];
                if (state != null) {
                    FIND_STATE_POOL[i] = null;
                    return state;
                }
            }
        }
        return new SubscriberFindState();
    }

    public final void findUsingReflectionInSingleClass(SubscriberFindState findState) {
        Method[] methods;
        try {
            methods = findState.currentClass.getDeclaredMethods();
        } catch (Throwable th) {
            // Fall back to the public methods and skip the superclasses
            methods = findState.currentClass.getMethods();
            // getMethods already includes inherited public methods, so walking the superclasses as
            // well would find them a second time.
            findState.skipSuperclass = true;
        }
        for (Method method : methods) {
            int modifiers = method.getModifiers();
            if ((modifiers & Modifier.PUBLIC) != 0 && (modifiers & MODIFIERS_IGNORE) == 0) {
                Class<?>[] parameterTypes = method.getParameterTypes();
                if (parameterTypes.length == 1) {
                    Subscribe subscribeAnnotation = method.getAnnotation(Subscribe.class);
                    if (subscribeAnnotation != null) {
                        Class<?> eventType = parameterTypes[0];
                        // The method is recorded only when checkAdd returns true for this method
                        // and event type.
                        if (findState.checkAdd(method, eventType)) {
                            ThreadMode threadMode = subscribeAnnotation.threadMode();
                            findState.subscriberMethods.add(new SubscriberMethod(method, eventType, threadMode,
                                    subscribeAnnotation.priority(), subscribeAnnotation.sticky()));
                        }
                    }
                } else if (strictMethodVerification && method.isAnnotationPresent(Subscribe.class)) {
                    String methodName = method.getDeclaringClass().getName() + "." + method.getName();
                    throw new EventBusException("@Subscribe method " + methodName +
                            "must have exactly 1 parameter but has " + parameterTypes.length);
                }
            } else if (strictMethodVerification && method.isAnnotationPresent(Subscribe.class)) {
                // Reached for annotated methods that are non-public or carry an ignored modifier
                // bit; without strict verification, such methods are dropped without error.
                String methodName = method.getDeclaringClass().getName() + "." + method.getName();
                throw new EventBusException(methodName +
                        " is a illegal @Subscribe method: must be public, non-static, and non-abstract");
            }
        }
    }
}
