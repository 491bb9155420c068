/*
 * Holds one list in a package-private final field.
 */
package unnamed;

import java.util.List;

/** State and operations used by AppSearchHelper. */
public final class ListFilter {
    final List p0;

    public ListFilter(List arg0) {
        this.p0 = arg0;
    }
}
