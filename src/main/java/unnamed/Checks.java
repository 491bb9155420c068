/*
 * Precondition helpers that throw NullPointerException, IllegalArgumentException or
 * IllegalStateException with optional messages, plus Play services glue. The glue completes a
 * TaskCompletionSource from a call's Status and result, and rebuilds parcelables from their
 * marshalled bytes. The %s formatter builds the messages of the templated argument check.
 */
package unnamed;

import android.os.Looper;
import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Argument, state and thread checks, and the completion of a Play services task from the status
 * and result of a service call.
 */
public final class Checks {
    private Checks() {}

    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }

    public static <T> T checkNotNull(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }

    public static <T> T notNull(T value) {
        return checkNotNull(value);
    }

    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    public static void checkArgument(boolean expression, String message) {
        if (!expression) {
            throw new IllegalArgumentException(message);
        }
    }

    public static void checkArgument(boolean expression, String template, Object... args) {
        if (!expression) {
            throw new IllegalArgumentException(format(template, args));
        }
    }

    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    public static void checkState(boolean expression, String message) {
        if (!expression) {
            throw new IllegalStateException(message);
        }
    }

    public static String checkNotEmpty(String value, String message) {
        // Null and the empty string fail alike; a whitespace-only string passes.
        if (value == null || value.isEmpty()) {
            throw new IllegalArgumentException(message);
        }
        return value;
    }

    /** Fails unless called on the main thread. */
    public static void checkMainThread() {
        // Compares the main looper with the calling thread's own; a thread with no looper gets
        // null and fails too.
        if (Looper.getMainLooper() != Looper.myLooper()) {
            throw new IllegalStateException("Must be called on the main thread");
        }
    }

    /** A value built before use must not be null. */
    public static void validate(Object value) {
        checkNotNull(value);
    }

    /** The single element of the iterator. */
    public static Object onlyElement(Iterator iterator) {
        // next throws NoSuchElementException on an empty iterator, so zero elements fails as well
        // as more than one.
        Object only = iterator.next();
        if (iterator.hasNext()) {
            throw new IllegalArgumentException("expected one element, found more");
        }
        return only;
    }

    /** Sets the task's result when the status succeeded, else fails it with an ApiException. */
    public static void completeWith(Status status, Object result, TaskCompletionSource task) {
        if (status.e()) {
            task.b(result);
        } else {
            // The failure carries the original Status inside the ApiException.
            task.c(new ApiException(status));
        }
    }

    /** Rebuilds a safe parcelable from its marshalled bytes. */
    public static Object unmarshal(byte[] bytes, Parcelable.Creator creator) {
        Parcel parcel = Parcel.obtain();
        try {
            parcel.unmarshall(bytes, 0, bytes.length);
            // unmarshall leaves the position at the end, so it must return to 0 or the creator
            // would read nothing.
            parcel.setDataPosition(0);
            return creator.createFromParcel(parcel);
        } finally {
            // Recycled in finally so the pooled parcel goes back even when the creator throws.
            parcel.recycle();
        }
    }

    /** The template with each %s replaced by the next argument; extra arguments go in brackets. */
    public static String format(String template, Object... args) {
        StringBuilder out = new StringBuilder();
        int start = 0;
        int i = 0;
        // Null args leaves the template unchanged, with no brackets added.
        for (; args != null && i < args.length; i++) {
            // Each placeholder is searched after the previous one; the loop stops early when
            // arguments outnumber placeholders.
            int at = template.indexOf("%s", start);
            if (at < 0) {
                break;
            }
            out.append(template, start, at).append(args[i]);
            start = at + 2;
        }
        // Appends the rest of the template, leaving any unfilled %s as written when placeholders
        // outnumber arguments.
        out.append(template.substring(start));
        // E.g. format("a %s b", 1, 2) fills "a 1 b", finds no second %s and appends " [2]", giving
        // "a 1 b [2]".
        if (args != null && i < args.length) {
            out.append(" [");
            for (; i < args.length; i++) {
                out.append(args[i]).append(i + 1 < args.length ? ", " : "");
            }
            out.append(']');
        }
        return out.toString();
    }
}
