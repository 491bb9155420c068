/*
 * Base class that keeps one int from construction and leaves initialize to subclasses.
 */
package unnamed;

/** The base of FsEventLogger; subclasses supply the abstract operations. */
public abstract class KeyedInitializer {
    final int p0;

    public KeyedInitializer(int arg0) {
        this.p0 = arg0;
    }

    public abstract void initialize();
}
