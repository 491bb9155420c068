/*
 * Collects small static helpers and a holder for an int kind. The helpers give null fallbacks,
 * swap the thread policy, convert a duration, and remove a tagged view. They also turn protocol
 * messages into the bytes a parcelable carries and back again. wrap serializes a message, and the
 * unwrap family parses the bytes against the type of a default instance. The two parcelable types
 * handle failure differently: the local one throws on bytes that will not parse, while the Pay one
 * falls back to the default.
 */
package unnamed;

import android.app.Activity;
import android.os.StrictMode;
import android.view.View;
import android.view.ViewGroup;

/** An empty result of a given kind, and small null-safe helpers. */
public final class NullSafe {
    /** The tag of the view a survey prompt is shown in. */
    private static final String SURVEY_VIEW_TAG = "survey_view";

    public final int kind;

    public NullSafe(int kind) {
        this.kind = kind;
    }

    /** A helper for the text of the object, starting with its simple class name. */
    public static ToStringHelper toStringHelper(Object object) {
        // A null object throws NullPointerException at getClass.
        return new ToStringHelper(object.getClass().getSimpleName());
    }

    /** Removes the survey prompt view from the activity's window, if it is there. */
    public static void removeSurveyView(Activity activity) {
        // findViewWithTag searches the whole decor view tree. The view is removed only when its
        // parent is a ViewGroup, so a missing view or any other parent leaves the window
        // unchanged.
        View view = activity.getWindow().getDecorView().findViewWithTag(SURVEY_VIEW_TAG);
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    /** Sets the thread policy and returns the one it replaces. */
    public static StrictMode.ThreadPolicy setThreadPolicy(StrictMode.ThreadPolicy policy) {
        // The old policy is read before the new one is set, so the caller can pass the return
        // value back later to restore it.
        StrictMode.ThreadPolicy previous = StrictMode.getThreadPolicy();
        StrictMode.setThreadPolicy(policy);
        return previous;
    }

    /** {@code first} if it is not null, else {@code second}. */
    public static <T> T firstNonNull(T first, T second) {
        if (first != null) {
            return first;
        }
        // The exception is thrown only when both are null. A null second with a non-null first is
        // never checked.
        if (second == null) {
            throw new NullPointerException("Both parameters are null");
        }
        return second;
    }

    /** The message in a form a Parcel can carry (its serialized bytes), or null for null. */
    public static byte[] wrap(ProtoMessage2 message) {
        return message == null ? null : message.toByteArray();
    }

    /** The duration in nanoseconds, saturated at Long.MIN_VALUE and Long.MAX_VALUE. */
    public static long fromDuration(j$.time.Duration duration) {
        try {
            // toNanos overflows for spans beyond about 292 years. For example,
            // Duration.ofDays(200000) gives Long.MAX_VALUE, and its negation gives Long.MIN_VALUE.
            return duration.toNanos();
        } catch (ArithmeticException e) {
            return duration.isNegative() ? Long.MIN_VALUE : Long.MAX_VALUE;
        }
    }

    /**
     * The message the parcelable carries, parsed as the type of {@code defaultMessage}; the default
     * when it carries no bytes (or the default is no protocol message). Unparseable bytes fail
     * with IllegalArgumentException.
     */
    @SuppressWarnings("unchecked")
    public static <T> T unwrap(ProtoSafeParcelable parcelable, T defaultMessage) {
        byte[] bytes = parcelable.getProtoBytes();
        // A default that is not a ProtoMessage2 is returned even when bytes are present. An empty
        // array is still parsed, unlike in the Pay overload.
        if (bytes == null || !(defaultMessage instanceof ProtoMessage2)) {
            return defaultMessage;
        }
        try {
            return (T) ProtoMessage2.parseFrom((ProtoMessage2) defaultMessage, bytes);
        } catch (Exception e) {
            // Any failure while parsing, not only a parse error, becomes IllegalArgumentException
            // with the original exception kept as its cause.
            throw new IllegalArgumentException("Could not parse the parcelable's message", e);
        }
    }

    /** Same as {@link #unwrap}, but a null parcelable gives null. */
    public static <T> T unwrapNullable(ProtoSafeParcelable parcelable, T defaultMessage) {
        return parcelable == null ? null : unwrap(parcelable, defaultMessage);
    }

    /** Same as {@link #unwrap}. */
    public static <T> T parseFrom(ProtoSafeParcelable parcelable, T defaultMessage) {
        return unwrap(parcelable, defaultMessage);
    }

    /** Same as {@link #unwrap(com.google.android.gms.pay.ProtoSafeParcelable, Object)}. */
    public static <T> T parseFrom(com.google.android.gms.pay.ProtoSafeParcelable parcelable, T defaultMessage) {
        // This overload takes the Pay parcelable, so a failed parse returns the default here
        // instead of throwing.
        return unwrap(parcelable, defaultMessage);
    }

    /** An immutable copy of the ids. */
    public static <E> AidSetFactory<E> copyOf(AidSetFactory<E> ids) {
        return AidSetFactory.copyOf(ids);
    }

    /**
     * The message a Pay-service parcelable carries, parsed as the type of {@code defaultInstance};
     * a null parcelable, an empty payload, a payload that does not parse, or a response type that
     * is no protocol message gives {@code defaultInstance}.
     */
    @SuppressWarnings("unchecked")
    public static <T> T unwrap(com.google.android.gms.pay.ProtoSafeParcelable parcelable, T defaultInstance) {
        // Only this overload treats a zero-length payload like no payload at all.
        if (parcelable == null || parcelable.a == null || parcelable.a.length == 0
                || !(defaultInstance instanceof ProtoMessage2)) {
            return defaultInstance;
        }
        try {
            return (T) ProtoMessage2.parseFrom((ProtoMessage2) defaultInstance, parcelable.a);
        } catch (ProtoParseException e) {
            return defaultInstance;
        }
    }

    /** As {@link #unwrap}, but a null parcelable gives null. */
    public static <T> T unwrapNullable(com.google.android.gms.pay.ProtoSafeParcelable parcelable, T defaultInstance) {
        return parcelable == null ? null : unwrap(parcelable, defaultInstance);
    }
}
