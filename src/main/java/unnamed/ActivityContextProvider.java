/*
 * Holds only static helpers; the private constructor blocks instances. from resolves an
 * Application by walking a context's wrapper chain. The string helpers just concatenate, and the
 * numeric helpers fold -0.0 into 0.0 before comparing or hashing bits. The logging helpers all
 * forward to ObjectUtils.logWithCause, filling absent location fields with null and '\0'.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

/**
 * Finds the application that holds the app's component for a context, and carries the small
 * helpers its callers share: message building, float/double equality and hashing for deep
 * comparisons, the kind of a value for deep hashing, and failure logging.
 */
public final class ActivityContextProvider {
    private ActivityContextProvider() {}

    /** The application behind the context; it holds the component that resolves entry points. */
    public static Application from(Context context) {
        Context current = context;
        // A null context skips the loop and throws, and so does a chain that reaches a non-wrapper
        // without meeting an Application.
        while (current != null) {
            if (current instanceof Application) {
                return (Application) current;
            }
            // Checked before unwrapping, so any level whose application context is an Application
            // ends the walk without descending further.
            Context app = current.getApplicationContext();
            if (app instanceof Application) {
                return (Application) app;
            }
            current = current instanceof ContextWrapper ? ((ContextWrapper) current).getBaseContext() : null;
        }
        throw new IllegalStateException("Could not find an Application in the given context: " + context);
    }

    public static Application fromContext(Context context) {
        return from(context);
    }

    /**
     * concat(5, "id=") gives "id=5"; describe builds the same string.
     */
    public static String concat(int value, String prefix) {
        return prefix + value;
    }

    /**
     * format(3, "[", "]") gives "[3]"; surround and wrap do the same with a string value.
     */
    public static String format(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    public static String surround(String value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    public static String wrap(String value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    public static String describe(int value, String prefix) {
        return prefix + value;
    }

    /** Code of a summary status (numbers 0 to 5). */
    public static int getNumber(int status) {
        return ObjectUtils.forNumber(status, 6);
    }

    /** Code of an entry kind (numbers 0 to 7). */
    public static int getKindNumber(int status) {
        return ObjectUtils.forNumber(status, 8);
    }

    /** Equal when the bit patterns match, so -0.0 and 0.0 are equal and NaN equals NaN. */
    public static boolean doubleEquals(double a, double b) {
        // a == 0.0 also holds for -0.0, so both zeros become +0.0 before their bits are taken, and
        // doubleToLongBits maps every NaN to one pattern. doubleEquals(-0.0, 0.0) is therefore
        // true, where comparing raw bits would give false.
        return Double.doubleToLongBits(a == 0.0 ? 0.0 : a) == Double.doubleToLongBits(b == 0.0 ? 0.0 : b);
    }

    public static boolean floatEquals(float a, float b) {
        // Float counterpart of doubleEquals: floatEquals(-0.0f, 0.0f) is true, and NaN equals NaN,
        // unlike with ==.
        return Float.floatToIntBits(a == 0.0f ? 0.0f : a) == Float.floatToIntBits(b == 0.0f ? 0.0f : b);
    }

    /** Hash of a double where -0.0 and 0.0 agree. */
    public static int hashDouble(double value) {
        // Folds the 64 bits the way Double.hashCode does. Without the zero check, -0.0 would hash
        // to Integer.MIN_VALUE instead of 0 and break agreement with doubleEquals.
        long bits = Double.doubleToLongBits(value == 0.0 ? 0.0 : value);
        return (int) (bits ^ (bits >>> 32));
    }

    /**
     * The kind of a value for deep hashing: -1 null, 0 byte[], 1 int[], 2 long[], 3 double[],
     * 4 float[], 5 Object[], 6 List, 7 Map, 8 Double, 9 Float, 10 anything else.
     */
    public static int valueKind(Object value) {
        if (value == null) {
            return -1;
        }
        // Order matters: primitive arrays are tested first, any reference array such as String[]
        // lands on 5, and an object that is both a List and a Map reports 6.
        if (value instanceof byte[]) {
            return 0;
        }
        if (value instanceof int[]) {
            return 1;
        }
        if (value instanceof long[]) {
            return 2;
        }
        if (value instanceof double[]) {
            return 3;
        }
        if (value instanceof float[]) {
            return 4;
        }
        if (value instanceof Object[]) {
            return 5;
        }
        if (value instanceof List) {
            return 6;
        }
        if (value instanceof Map) {
            return 7;
        }
        if (value instanceof Double) {
            return 8;
        }
        if (value instanceof Float) {
            return 9;
        }
        return 10;
    }

    public static int getArrayKind(Object value) {
        return valueKind(value);
    }

    public static Object getDone(Future future) throws ExecutionException {
        return ExecutorHelper.getDone(future);
    }

    /**
     * Short form: passes null for class, method and file and '\0' for the line.
     */
    public static void logWithCause(Object log, String message, Throwable cause) {
        ObjectUtils.logWithCause(log, message, null, null, '\0', null, cause);
    }

    public static void logWithCause(Object log, String message, String className, String method,
            char line, String file, Throwable cause) {
        ObjectUtils.logWithCause(log, message, className, method, line, file, cause);
    }

    /**
     * logException and logFailure forward the same arguments as the long logWithCause, so the
     * three names behave the same.
     */
    public static void logException(Object log, String message, String className, String method,
            char line, String file, Throwable cause) {
        ObjectUtils.logWithCause(log, message, className, method, line, file, cause);
    }

    public static void logFailure(Object log, String message, String className, String method,
            char line, String file, Throwable cause) {
        ObjectUtils.logWithCause(log, message, className, method, line, file, cause);
    }
}
