/*
 * Immutable pair of open flags, both fixed at construction and read directly through the public
 * fields.
 */
package unnamed;

/** How a file is opened: whether it is written and whether writes append. */
public final class OpenOptions {
    public final boolean write;
    public final boolean append;

    public OpenOptions(boolean write, boolean append) {
        this.write = write;
        this.append = append;
    }
}
