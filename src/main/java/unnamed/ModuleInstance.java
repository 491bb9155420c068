/*
 * Calls a module object whose class is loaded at run time, finding each method by name through
 * reflection. Every public method goes through call, which refuses once released is set and turns
 * any failure into a LoadException tagged with that method's code. release must come last, because
 * every later call fails. requestToken is the one method that does not throw: it logs the failure
 * and returns null.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * A loaded feature module: receives touch events and issues tokens. Wraps the object made from
 * the downloaded module class; its methods are reached by name, the same names as this class
 * uses (the module class is not known at build time). Failures come out as LoadException with the code of the step that failed.
 */
public class ModuleInstance implements SignalClient {
    private final Object module;
    public final Object config;
    public final TokenProvider logger;
    public final Object clock;
    /**
     * Set by release and checked by every call; it is never reset, so the instance cannot be
     * reused.
     */
    private boolean released;

    public ModuleInstance(Object module, Object config, TokenProvider logger, Object clock) {
        this.module = module;
        this.config = config;
        this.logger = logger;
        this.clock = clock;
    }

    /**
     * Only public methods are found by getMethod, and the parameter types must match exactly, or
     * the lookup fails with a NoSuchMethodException that is wrapped like any other error.
     */
    private Object call(int failureCode, String name, Class<?>[] types, Object... args) throws LoadException {
        if (released) {
            throw new LoadException(failureCode, "module released");
        }
        try {
            Method method = module.getClass().getMethod(name, types);
            return method.invoke(module, args);
        } catch (InvocationTargetException e) {
            // Unwraps the module's own exception so that the LoadException's cause is what the
            // module threw, not the reflection wrapper.
            throw new LoadException(failureCode, e.getCause() == null ? e : e.getCause());
        } catch (ReflectiveOperationException | RuntimeException e) {
            // Lookup, access and runtime errors get the same code as the step, so callers cannot
            // tell a missing method from a failing one.
            throw new LoadException(failureCode, e);
        }
    }

    /** True when the module reports that it initialized. */
    public boolean isReady() throws LoadException {
        Object ready = call(4000, "isReady", new Class<?>[0]);
        // Anything but a Boolean, null included, counts as ready; only Boolean.FALSE gives false.
        return !(ready instanceof Boolean) || (Boolean) ready;
    }

    /** The module's status after init: 0 when it can serve requests. */
    public int status() throws LoadException {
        Object status = call(4001, "status", new Class<?>[0]);
        // A non-Integer result, null included, reads as 0, the same as ready to serve.
        return status instanceof Integer ? (Integer) status : 0;
    }

    /** Closes the module; it serves nothing afterwards. */
    public void release() throws LoadException {
        // A second release is a no-op and does not call the module again.
        if (released) {
            return;
        }
        try {
            call(4002, "release", new Class<?>[0]);
        } finally {
            // Set even when the module's release throws, so a failed release still blocks further
            // calls.
            released = true;
        }
    }

    public void dispatch(MotionEvent event) throws LoadException {
        call(4003, "dispatch", new Class<?>[] {MotionEvent.class}, event);
    }

    public String getToken(Context context, Activity activity) {
        // Uses a null request hash; like requestToken, it returns null on failure.
        return requestToken(context, null, activity);
    }

    /** Same as {@link #dispatch}; the caller logs a failure. */
    @Override
    public void onTouchEvent(MotionEvent event) throws LoadException {
        dispatch(event);
    }

    @Override
    public String requestToken(Context context, String requestHash, Activity activity) {
        try {
            Object token = call(4004, "requestToken", new Class<?>[] {Context.class, String.class, Activity.class}, context, requestHash, activity);
            // A non-String token is converted with toString.
            return token == null ? null : token.toString();
        } catch (LoadException e) {
            // Logged with code 4004 and -1; with no logger the failure is dropped silently and
            // only the null return shows it.
            if (logger != null) {
                logger.recordFailure(e.code, -1L, e);
            }
            return null;
        }
    }
}
