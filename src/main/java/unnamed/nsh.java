package unnamed;

/** A hash function: each {@link #b} starts a fresh hasher of the values put into it. */
public interface nsh {
    /** A new hasher. */
    nsr b();
}
