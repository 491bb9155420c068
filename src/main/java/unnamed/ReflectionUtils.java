/*
 * Static helper that calls a public no-argument method by name and returns a fallback when the
 * lookup or the call fails.
 */
package unnamed;

import java.lang.reflect.Method;

/** Calls of methods that may not exist on every platform version. */
public final class ReflectionUtils {
    private ReflectionUtils() {}

    /** The result of the no-argument method, or the fallback when it cannot be called. */
    public static Object invokeMethod(Object target, String methodName, Object fallback) {
        try {
            // getMethod finds only public methods, inherited ones included. A null target throws
            // NullPointerException, and an exception inside the method arrives wrapped; both are
            // caught and yield the fallback.
            Method method = target.getClass().getMethod(methodName);
            return method.invoke(target);
        } catch (ReflectiveOperationException | RuntimeException e) {
            return fallback;
        }
    }
}
