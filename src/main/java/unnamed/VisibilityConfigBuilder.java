/*
 * Both methods have empty bodies and return nothing.
 */
package unnamed;

import java.util.Set;

/** State and operations used by AppSearchHelper. */
public final class VisibilityConfigBuilder {
    public void addRequiredPermissions(Set arg0) {
    }

    public void build() {
    }
}
