/*
 * Captures the tree's root once at construction and collects any given subtree in depth-first
 * pre-order, each node before its children.
 */
package unnamed;

import java.util.List;

/** Walks a {@link SpanTree} from its root, collecting each span with its start offset. */
public final class SpanWalker {
    public final SpanTree tree;
    public final Object root;

    public SpanWalker(SpanTree tree) {
        this.tree = tree;
        this.root = tree.root();
    }

    /** Adds {@code node} and then, depth first, its children to {@code out}. */
    public void collect(Object node, long offset, List out) {
        // A null node ends that branch, so collecting from the root of an empty tree adds nothing.
        if (node == null) {
            return;
        }
        out.add(node);
        // Recursion depth equals the subtree's depth; offset is handed down unchanged.
        for (Object child : tree.children(node)) {
            collect(child, offset, out);
        }
    }
}
