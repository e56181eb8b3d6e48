/*
 * Loads a GlideModule by class name through reflection, calling its no-argument constructor and
 * checking the result's type. Each reflective failure becomes an unchecked exception: a missing
 * class becomes IllegalArgumentException, and construction problems become RuntimeException naming
 * the class.
 */
package unnamed;

import android.content.Context;

import com.bumptech.glide.module.GlideModule;

import java.lang.reflect.InvocationTargetException;

public final class GlideModuleLoader {

    public final Context context;

    public GlideModuleLoader(final Context context) {
        this.context = context;
    }

    public static GlideModule createGlideModule(final String className) {
        Class<?> clazz = null;
        Object module;
        try {
            clazz = Class.forName(className);
            module = clazz.getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
        } catch (ClassNotFoundException e) {
            throw new IllegalArgumentException("Unable to find GlideModule implementation", e);
        } catch (InstantiationException e2) {
            throwInstantiationError(clazz, e2);
            // Never reached, because the helper always throws. It lets Java treat module as
            // definitely assigned after the try.
            throw null;
        } catch (IllegalAccessException e3) {
            throwInstantiationError(clazz, e3);
            throw null;
        } catch (NoSuchMethodException e4) {
            throwInstantiationError(clazz, e4);
            throw null;
        } catch (InvocationTargetException e5) {
            throwInstantiationError(clazz, e5);
            throw null;
        }
        // A class that constructs fine but is not a GlideModule, such as java.lang.Object, is
        // rejected here with its toString in the message.
        if (module instanceof GlideModule) {
            return (GlideModule) module;
        }
        throw new RuntimeException("Expected instanceof GlideModule, but found: " + module);
    }

    public static void throwInstantiationError(final Class<?> clazz, final ReflectiveOperationException e) {
        throw new RuntimeException("Unable to instantiate GlideModule implementation for " + clazz, e);
    }

}
