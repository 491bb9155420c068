/*
 * run must follow the future's completion, since nyc.getDone blocks until the future is done. It
 * then hands the value or the failure to the callback, directly for an nxu and by reflection
 * otherwise. An ExecutionException is unwrapped, so the callback sees the original failure.
 */
package unnamed;

import java.util.concurrent.ExecutionException;

/**
 * A listener that reports a completed future's outcome to a callback: an {@link nxu}, or an
 * object with {@code onSuccess(Object)} and {@code onFailure(Throwable)} methods.
 */
public final class nxv implements Runnable {
    private final java.util.concurrent.Future future;
    private final Object callback;

    public nxv(java.util.concurrent.Future future, Object callback) {
        this.future = future;
        this.callback = callback;
    }

    @Override
    public void run() {
        Object value;
        try {
            value = nyc.getDone(future);
        } catch (ExecutionException e) {
            failure(e.getCause());
            return;
        } catch (RuntimeException | Error e) {
            failure(e);
            return;
        }
        if (callback instanceof nxu) {
            ((nxu) callback).b(value);
        } else {
            call("onSuccess", value);
        }
    }

    private void failure(Throwable t) {
        if (callback instanceof nxu) {
            ((nxu) callback).a(t);
        } else {
            call("onFailure", t);
        }
    }

    private void call(String name, Object argument) {
        // The first public one-parameter method with that name is used, whatever its parameter
        // type.
        java.lang.reflect.Method method = nyc.findMethod(callback.getClass(), name, 1);
        // A callback without the method makes run throw IllegalArgumentException.
        if (method == null) {
            throw new IllegalArgumentException("No " + name + " on " + callback.getClass().getName());
        }
        try {
            method.invoke(callback, argument);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        } catch (java.lang.reflect.InvocationTargetException e) {
            // A RuntimeException from the callback is rethrown as is; any other cause, an Error
            // included, is wrapped in IllegalStateException.
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            throw new IllegalStateException(cause);
        }
    }

    @Override
    public String toString() {
        return "CallbackListener{" + callback + "}";
    }
}
