/*
 * Pairs an untyped package-name resolver with a read-only view of log source names.
 */
package unnamed;

import java.util.Collections;
import java.util.Set;

/**
 * Immutable settings of a phenotype flag package: the function resolving the package name from a
 * context and the log sources whose experiments apply to it.
 */
public final class FlagSettings {
    public final Object packageNameResolver;
    public final Set<String> logSources;

    FlagSettings(Object packageNameResolver, Set<String> logSources) {
        this.packageNameResolver = packageNameResolver;
        // A read-only view, not a copy: later changes to the caller's set still show through.
        this.logSources = Collections.unmodifiableSet(logSources);
    }
}
