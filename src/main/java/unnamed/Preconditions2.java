/*
 * Groups small static helpers. Argument and state checks throw IllegalArgumentException or
 * IllegalStateException, and string normalizers map empty to null or null to empty. Collection
 * helpers accept several function types through one apply dispatcher, memoize wraps a provider to
 * be thread-safe, and the register methods add the app's Flutter plugins by reflection with a
 * trace section around each.
 */
package unnamed;

import android.os.Trace;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.plugins.FlutterPlugin;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Optional;

/**
 * Argument and state checks, string and collection helpers (transform, last and only element,
 * list equality, memoizing providers) and the registration of the app's own group of Flutter
 * plugins.
 */
public final class Preconditions2 {
    private Preconditions2() {}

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

    /**
     * The message is formatted only when the check fails, so passing a template costs nothing on
     * success.
     */
    public static void checkArgument(boolean expression, String template, Object arg) {
        if (!expression) {
            throw new IllegalArgumentException(format(template, arg));
        }
    }

    /**
     * Identical to the three-argument checkArgument.
     */
    public static void checkFormattedArgument(boolean expression, String template, Object arg) {
        checkArgument(expression, template, arg);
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

    public static void checkState(boolean expression, String template, Object arg) {
        if (!expression) {
            throw new IllegalStateException(format(template, arg));
        }
    }

    /**
     * Unlike checkState, verify always uses one fixed message.
     */
    public static void verify(boolean expression) {
        if (!expression) {
            throw new IllegalStateException("expected a condition to hold, but it did not");
        }
    }

    /** Replaces each %s in order with the arguments; extra arguments are appended in brackets. */
    public static String format(String template, Object... args) {
        return Checks.format(template, args);
    }

    public static boolean isNullOrEmpty(String value) {
        return value == null || value.isEmpty();
    }

    public static String nullToEmpty(String value) {
        return value == null ? "" : value;
    }

    /** An empty user id means the default user: null. */
    public static String normalizeUserId(String userId) {
        // Maps both null and "" to null, so callers compare against null only. Other strings pass
        // through unchanged, including blank ones such as " ".
        return isNullOrEmpty(userId) ? null : userId;
    }

    /** An empty snapshot token means none: null. */
    public static String normalizeSnapshotToken(String token) {
        return isNullOrEmpty(token) ? null : token;
    }

    /**
     * Known function interfaces are tried first, in this order, so an object implementing several
     * of them is called through the first one listed.
     */
    static Object apply(Object function, Object input) {
        if (function instanceof Function2) {
            return ((Function2) function).apply(input);
        }
        if (function instanceof ncj) {
            return ((ncj) function).apply(input);
        }
        if (function instanceof java.util.function.Function) {
            return ((java.util.function.Function) function).apply(input);
        }
        if (function instanceof Transform) {
            return ((Transform) function).apply(input);
        }
        // The app's other one-argument function types name their method apply or a.
        for (java.lang.reflect.Method m : function.getClass().getMethods()) {
            if ((m.getName().equals("apply") || m.getName().equals("a"))
                    && m.getParameterCount() == 1 && !m.isBridge()) {
                try {
                    return m.invoke(function, input);
                } catch (java.lang.reflect.InvocationTargetException e) {
                    Throwable cause = e.getCause();
                    if (cause instanceof RuntimeException) {
                        throw (RuntimeException) cause;
                    }
                    if (cause instanceof Error) {
                        throw (Error) cause;
                    }
                    throw new IllegalStateException(cause);
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        // Reached when the object has none of the known types and no matching method.
        throw new IllegalArgumentException("not a function: " + function);
    }

    /** A new list of the function applied to each element. */
    public static List transform(Iterable from, Object function) {
        // The result is always a new list, so later changes to the input do not reach it.
        List out = new ArrayList();
        for (Object o : from) {
            out.add(apply(function, o));
        }
        return out;
    }

    public static List transformList(List from, Object function) {
        return transform(from, function);
    }

    public static Optional findFirst(Iterator iterator, Object predicate) {
        while (iterator.hasNext()) {
            Object o = iterator.next();
            // Only a result equal to Boolean.TRUE counts; null or any non-Boolean result means no
            // match. A null element that matches still gives an empty Optional, since ofNullable
            // cannot hold null.
            if (Boolean.TRUE.equals(apply(predicate, o))) {
                return Optional.ofNullable(o);
            }
        }
        return Optional.empty();
    }

    public static Object getLast(List list) {
        if (list.isEmpty()) {
            throw new java.util.NoSuchElementException();
        }
        return list.get(list.size() - 1);
    }

    /**
     * An empty iterable fails in it.next(); a second element fails with a message listing the
     * whole iterable.
     */
    public static Object getOnlyElement(Iterable iterable) {
        Iterator it = iterable.iterator();
        Object only = it.next();
        if (it.hasNext()) {
            throw new IllegalArgumentException("expected one element but was: " + iterable);
        }
        return only;
    }

    public static boolean listsEqual(List a, List b) {
        // Objects.equals treats two nulls as equal, and otherwise follows List.equals, comparing
        // element by element in order.
        return Objects.equals(a, b);
    }

    /** A provider that asks the delegate once and then returns the same value. */
    public static FlagsProvider memoize(Provider delegate) {
        // An already memoized provider is returned as it is, so wrapping twice adds no extra
        // layer.
        if (delegate instanceof Memoized) {
            return (FlagsProvider) delegate;
        }
        return new Memoized(delegate);
    }

    public static FlagsProvider wrap(Provider delegate) {
        return memoize(delegate);
    }

    private static final class Memoized implements FlagsProvider {
        private Provider delegate;
        private volatile boolean done;
        private Object value;

        Memoized(Provider delegate) {
            this.delegate = delegate;
        }

        @Override
        public Object get() {
            // Double-checked locking: the volatile done flag lets later calls skip the lock, and
            // value is written before done, so a thread that sees done true also sees value. A
            // null result is cached like any other. If delegate.get throws, done stays false and a
            // later call tries again.
            if (!done) {
                synchronized (this) {
                    if (!done) {
                        value = delegate.get();
                        // Dropping the delegate lets it be garbage-collected once the value is
                        // cached.
                        delegate = null;
                        done = true;
                    }
                }
            }
            return value;
        }
    }

    private static void register(FlutterEngine engine, FlutterPlugin plugin) {
        String name = "RegisterFlutterPlugin " + plugin.getClass().getName();
        // Android rejects trace section names longer than 127 characters, so the name is cut to
        // that length, possibly mid-word.
        Trace.beginSection(name.substring(0, Math.min(127, name.length())));
        try {
            engine.getPlugins().add(plugin);
        } finally {
            Trace.endSection();
        }
    }

    /**
     * Registers the plugin class named {@code className}, created through its no-argument
     * constructor. Looking the class up by name keeps these preconditions free of compile-time
     * links to every plugin.
     */
    private static void register(FlutterEngine engine, String className) {
        FlutterPlugin plugin;
        try {
            // Any failure to find or construct the class becomes an IllegalStateException naming
            // it, so a missing plugin stops registration at this point.
            plugin = (FlutterPlugin) Class.forName(className).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create plugin " + className, e);
        }
        register(engine, plugin);
    }

    public static void registerFirstPlugin(FlutterEngine engine) {
        register(engine, "unnamed.CellularPlugin");
    }

    public static void registerSecondPlugin(FlutterEngine engine) {
        // This plugin is constructed directly rather than looked up by name.
        register(engine, new TimezonePlugin());
    }

    public static void registerThirdPlugin(FlutterEngine engine) {
        register(engine, "unnamed.DroidGuardPlugin");
    }

    public static void registerFourthPlugin(FlutterEngine engine) {
        register(engine, "unnamed.AriPlugin");
    }

    public static void registerFifthPlugin(FlutterEngine engine) {
        register(engine, "unnamed.SmsSenderPlugin");
    }

    public static void registerSixthPlugin(FlutterEngine engine) {
        register(engine, "unnamed.PermissionsPlugin");
    }

    public static void registerSeventhPlugin(FlutterEngine engine) {
        register(engine, "unnamed.InAppUpdatePlugin");
    }

    public static void registerEighthPlugin(FlutterEngine engine) {
        register(engine, "unnamed.CustomTabsPlugin");
    }
}
