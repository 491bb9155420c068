/*
 * Appends name and value pairs in call order, duplicates included, and build() hands out a new
 * list of them.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Collects request headers in order; a name may repeat. */
public final class HeaderListBuilder {
    private final List<String[]> headers = new ArrayList<>();

    public HeaderListBuilder put(String name, String value) {
        headers.add(new String[] {name, value});
        return this;
    }

    public List<String[]> build() {
        // A fresh list on each call, so later put calls don't change a list already built; the
        // pair arrays themselves are shared.
        return new ArrayList<>(headers);
    }
}
