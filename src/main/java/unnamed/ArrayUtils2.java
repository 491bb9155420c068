/*
 * Static list, set, array and comparison helpers in the manner of Kotlin's standard library,
 * together with two Flutter plugin helpers. The first plugin helper is the one-element success
 * reply. The second registers the UPI user-agent Pigeon channel, whose handler turns failures into
 * error replies through PigeonUtils.wrapError instead of throwing.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Set;

/** Small array and collection helpers in the style of the Kotlin standard library. */
public final class ArrayUtils2 {

    /**
     * The int argument is ignored, and every member is static, so an instance carries no state.
     */
    public ArrayUtils2(int unused) {}

    /** A fixed-size list view of {@code array}. */
    @SafeVarargs
    public static <T> List<T> asList(T... array) {
        // The list is a view backed by the array: set writes through to the array, and add or
        // remove throw UnsupportedOperationException.
        return Arrays.asList(array);
    }

    /** An unmodifiable list of the given elements. */
    @SafeVarargs
    public static <T> List<T> listOf(T... elements) {
        // The elements are copied into an ArrayList first, so later writes to the varargs array do
        // not show in the unmodifiable list.
        return Collections.unmodifiableList(new ArrayList<>(Arrays.asList(elements)));
    }

    /** A list holding the single {@code element}. */
    public static <T> List<T> listOf(T element) {
        // For one argument, Java picks this overload over the varargs one; the singleton list is
        // immutable.
        return Collections.singletonList(element);
    }

    /** A modifiable list of the given elements. */
    @SafeVarargs
    public static <T> List<T> mutableListOf(T... elements) {
        return new ArrayList<>(Arrays.asList(elements));
    }

    /** A set holding the single {@code element}. */
    public static <T> Set<T> setOf(T element) {
        return Collections.singleton(element);
    }

    /** An insertion-ordered set of the given elements. */
    @SafeVarargs
    public static <T> Set<T> setOf(T... elements) {
        // The LinkedHashSet drops repeated elements and keeps the order in which each first
        // appeared: b, a, b gives [b, a].
        return Collections.unmodifiableSet(new LinkedHashSet<>(Arrays.asList(elements)));
    }

    public static <T> boolean contains(T[] array, T element) {
        return indexOf(array, element) >= 0;
    }

    public static boolean contains(int[] array, int element) {
        for (int value : array) {
            if (value == element) {
                return true;
            }
        }
        return false;
    }

    /** Index of the first element equal to {@code element}, or -1. */
    public static <T> int indexOf(T[] array, T element) {
        for (int i = 0; i < array.length; i++) {
            // The test is null-safe: a null element matches null slots, and otherwise the
            // element's equals decides.
            if (element == null ? array[i] == null : element.equals(array[i])) {
                return i;
            }
        }
        return -1;
    }

    /** The first element; throws if the array is empty. */
    public static <T> T first(T[] array) {
        if (array.length == 0) {
            throw new NoSuchElementException("Array is empty.");
        }
        return array[0];
    }

    /**
     * Copies {@code source[startIndex, endIndex)} into {@code destination} starting at
     * {@code destinationOffset}.
     */
    public static byte[] copyRange(byte[] source, byte[] destination, int destinationOffset, int startIndex, int endIndex) {
        // Copies endIndex - startIndex bytes: start 2, end 5 and offset 0 copy source[2..5) into
        // destination[0..3). Ranges outside either array throw from System.arraycopy.
        System.arraycopy(source, startIndex, destination, destinationOffset, endIndex - startIndex);
        return destination;
    }

    /** The size of {@code iterable} when it is a collection, else 10. */
    public static int sizeOrDefault(Iterable<?> iterable) {
        // 10 is only a capacity guess for iterables that cannot report their length.
        return iterable instanceof Collection ? ((Collection<?>) iterable).size() : 10;
    }

    /** Compares two values that may be null; null sorts first. */
    @SuppressWarnings("unchecked")
    /** Same as {@link #compare(Comparable, Comparable)} for keys typed as Object. */
    public static int compare(Object a, Object b) {
        // Both arguments are cast to Comparable, so a non-comparable key throws
        // ClassCastException.
        return compare((Comparable) a, (Comparable) b);
    }

    public static int compare(Comparable a, Comparable b) {
        // The reference check comes first, so two nulls compare equal; after that, a lone null is
        // smaller than any value.
        if (a == b) {
            return 0;
        }
        if (a == null) {
            return -1;
        }
        if (b == null) {
            return 1;
        }
        return a.compareTo(b);
    }

    public static void throwCountOverflow() {
        throw new ArithmeticException("Count overflow has happened.");
    }

    /** The reply of a host-API call that succeeded with {@code value}: a one-element list. */
    public static List<Object> wrapResult(Object value) {
        // A success reply is a one-element list holding the value, matching the list this file's
        // own channel handler sends.
        List<Object> reply = new ArrayList<>(1);
        reply.add(value);
        return reply;
    }

    /** Attaches {@code plugin} to the activity again after a configuration change. */
    public static void reattachActivity(io.flutter.embedding.engine.plugins.activity.ActivityAware plugin,
            io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding binding) {
        // Re-attaching is simply a new onAttachedToActivity call with the fresh binding.
        plugin.onAttachedToActivity(binding);
    }

    /**
     * Registers (or, for a null registrar, clears) the UPI plugin's Pigeon channel that answers the
     * platform's default web user agent (as PigeonMessageHandler's last case does); without an
     * attached context the call answers with an error.
     */
    public static void setUp(io.flutter.plugin.common.BinaryMessenger messenger, UpiPluginRegistrar api) {
        // The channel name and StandardMessageCodec must match the Dart side, or messages are not
        // delivered to this handler.
        io.flutter.plugin.common.BasicMessageChannel<Object> channel =
                new io.flutter.plugin.common.BasicMessageChannel<>(messenger,
                        "dev.flutter.pigeon.upi.UpiHostApi.getDefaultUserAgent",
                        io.flutter.plugin.common.StandardMessageCodec.INSTANCE);
        // A null registrar removes the handler, so the channel stops answering.
        if (api == null) {
            channel.setMessageHandler(null);
            return;
        }
        channel.setMessageHandler((message, reply) -> {
            // The context is read on every message, so a registrar whose context is set after
            // registration still works from then on.
            android.content.Context context = api.appContext;
            if (context == null) {
                reply.reply(PigeonUtils.wrapError(new IllegalStateException("Context is null")));
                return;
            }
            try {
                List<Object> list = new ArrayList<>();
                // A RuntimeException from getDefaultUserAgent is sent back as an error reply, not
                // thrown into the messenger.
                list.add(android.webkit.WebSettings.getDefaultUserAgent(context));
                reply.reply(list);
            } catch (RuntimeException e) {
                reply.reply(PigeonUtils.wrapError(e));
            }
        });
    }
}
