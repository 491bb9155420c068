/*
 * Builds a CoroutineResults from the container's ComponentResolver set, fetched through pci.m.
 */
package unnamed;

import java.util.Set;

public final class CoroutineUtilsFactory implements ogm {
    @Override
    public final Object a(ogl container) {
        Set setOfProvider = pci.m(container, ComponentResolver.class);
        return new CoroutineResults(setOfProvider);
    }
}
