/*
 * Immutable pair of a label and a list of children; the list is stored as given, without a copy.
 */
package unnamed;

import java.util.List;

/** Display metadata of a result field: its label and child fields. */
public final class ResultMetadata {
    public final Object label;
    public final List children;

    public ResultMetadata(Object label, List children) {
        this.label = label;
        this.children = children;
    }
}
