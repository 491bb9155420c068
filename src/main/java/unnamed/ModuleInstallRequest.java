/*
 * Request object handed to ModuleManager.install; the list and listener are stored as given, not
 * copied.
 */
package unnamed;

import java.util.List;

/** Request to install modules, with an optional listener of install progress. */
public final class ModuleInstallRequest {
    public final List scopes;
    public final Object listener;

    public ModuleInstallRequest(List scopes, Object listener) {
        this.scopes = scopes;
        this.listener = listener;
    }
}
