/*
 * A single shared provider whose get always returns the immutable empty set. Any set merged from
 * several providers gains no elements from this one.
 */
package unnamed;

import java.util.Collections;
import java.util.Set;

/** The Populous module's contribution to the interceptor set: no elements. */
public final class SetElementProvider implements DependencyProvider {
    public static final SetElementProvider INSTANCE = new SetElementProvider();

    private SetElementProvider() {}

    @Override
    public Set get() {
        return Collections.emptySet();
    }
}
