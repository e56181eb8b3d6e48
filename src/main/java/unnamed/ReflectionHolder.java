/*
 * Picks the Kotlin reflection factory once, at class load: the full implementation from
 * kotlin-reflect if it can be loaded and created, otherwise the basic ReflectionFactory.
 */
package unnamed;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.ClassReference;
import kotlin.jvm.internal.ReflectionFactory;

public final class ReflectionHolder {
    public static final ReflectionFactory factory;
    public static final KClass[] emptyClasses = new KClass[0];

    static {
        ReflectionFactory reflectionFactory;
        try {
            reflectionFactory = (ReflectionFactory) Class.forName("kotlin.reflect.jvm.internal.ReflectionFactoryImpl").newInstance();
        } catch (ClassCastException | ClassNotFoundException | InstantiationException | IllegalAccessException e) {
            reflectionFactory = null;
        }
        if (reflectionFactory == null) {
            reflectionFactory = new ReflectionFactory();
        }
        factory = reflectionFactory;
    }

    public static ClassReference kotlinClass(Class cls) {
        // This only touches factory; the returned ClassReference is the same whichever factory was
        // chosen.
        factory.getClass();
        return new ClassReference(cls);
    }
}
