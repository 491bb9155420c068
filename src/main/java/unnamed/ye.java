/*
 * Runs camera infos through each yc filter in the set's insertion order, each filter seeing the
 * previous one's output.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;

/** Selects a camera by applying its filters, in order, to the available cameras' infos. */
public final class ye {
    private final LinkedHashSet filters;

    public ye(LinkedHashSet filters) {
        this.filters = filters;
    }

    /** The camera infos left after every filter has been applied. */
    public List a(List cameraInfos) {
        // Copying first leaves the caller's list untouched; with no filters, this copy itself is
        // returned.
        List current = new ArrayList(cameraInfos);
        for (Object filter : filters) {
            current = ((yc) filter).b(Collections.unmodifiableList(current));
        }
        return current;
    }
}
