/*
 * Pairs a reflective getter and setter so that one property moves from a message to a builder in a
 * single call; the setter has to accept what the getter returns.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/** Copies one property from a message to a builder through its getter and the matching setter. */
public final class PropertyAccessor {
    public final Method getter;
    public final Method setter;

    public PropertyAccessor(Method getter, Method setter) {
        this.getter = getter;
        this.setter = setter;
    }

    /** Sets on {@code builder} the value {@code source} returns from the getter. */
    public void copy(Object source, Object builder) throws IllegalAccessException, InvocationTargetException {
        // The getter is invoked with no arguments, and any exception it throws arrives wrapped in
        // InvocationTargetException.
        setter.invoke(builder, getter.invoke(source));
    }
}
