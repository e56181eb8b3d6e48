/*
 * Proxy handler that fans each call on the proxy out to every listener registered in the
 * EventListenerSupport, in the order getListeners returns them.
 */
package unnamed;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.apache.commons.lang3.event.EventListenerSupport;

public final class EventListenerInvocationHandler implements InvocationHandler {

    public final EventListenerSupport support;

    public EventListenerInvocationHandler(final EventListenerSupport support) {
        this.support = support;
    }

    @Override
    public Object invoke(final Object proxy, final Method method, final Object[] args) throws IllegalAccessException, InvocationTargetException {
        // Listener results are discarded and null is returned. An exception from one listener ends
        // the loop, so the remaining listeners are skipped.
        for (final Object listener : (Object[]) this.support.getListeners()) {
            method.invoke(listener, args);
        }
        return null;
    }

}
