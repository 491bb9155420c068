/*
 * Collects log-source names in insertion order, without duplicates, and builds a FlagSettings from
 * them and the package-name resolver. Once lock is called, add and setLogSources throw
 * IllegalStateException, while build still works and can be called any number of times.
 */
package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

/** Builder of {@link FlagSettings}; can be locked against further log-source changes. */
public final class RegistryBuilder {
    private final Object packageNameResolver;
    /**
     * LinkedHashSet keeps first-insertion order and drops repeats: adding "a", "b", "a" leaves [a,
     * b].
     */
    private final Set<String> logSources = new LinkedHashSet<>();
    private boolean locked;

    /** {@code packageNameResolver} maps a context to the package name (a Function2 or ncj). */
    public RegistryBuilder(Object packageNameResolver) {
        this.packageNameResolver = packageNameResolver;
    }

    /** Adds log sources (an iterable of names, or a single name). */
    public RegistryBuilder add(Object sources) {
        checkNotLocked();
        addAll(sources);
        return this;
    }

    /** Replaces the log sources. */
    public RegistryBuilder setLogSources(Object sources) {
        checkNotLocked();
        logSources.clear();
        addAll(sources);
        return this;
    }

    public RegistryBuilder lock() {
        locked = true;
        return this;
    }

    public FlagSettings build() {
        // Passes a copy, so later edits to this builder leave settings already built unchanged.
        return new FlagSettings(packageNameResolver, new LinkedHashSet<>(logSources));
    }

    private void addAll(Object sources) {
        // A non-iterable value counts as one name; a null argument adds nothing, but a null
        // element inside an iterable becomes the string "null".
        if (sources instanceof Iterable) {
            for (Object source : (Iterable<?>) sources) {
                logSources.add(String.valueOf(source));
            }
        } else if (sources != null) {
            logSources.add(String.valueOf(sources));
        }
    }

    private void checkNotLocked() {
        if (locked) {
            throw new IllegalStateException("RegistryBuilder is locked");
        }
    }
}
