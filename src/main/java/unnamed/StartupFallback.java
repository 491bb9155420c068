/*
 * A Function whose apply ignores both its argument and the stored kind, and always returns null.
 */
package unnamed;

import java.util.function.Function;

/** Replaces the failure of a startup step by a null result, so the following steps still run. */
public final class StartupFallback implements Function<Object, Object> {
    private final int kind;

    public StartupFallback(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object failure) {
        return null;
    }
}
