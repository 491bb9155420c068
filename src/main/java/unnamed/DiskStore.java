/*
 * Immutable holder of four untyped parts, set once in the constructor and exposed as final fields.
 */
package unnamed;

/**
 * A value stored in a file: the file, the parser that reads it, the writer that writes it and the
 * handler that turns a read failure into a value. Reads synchronize on the store.
 */
public final class DiskStore {
    public final Object file;
    public final Object parser;
    public final Object writer;
    public final Object errorHandler;

    /** An empty store with no file; a script runtime uses one as its globals. */
    public DiskStore() {
        // All four parts are null here, so this store has no file to read from or write to.
        this(null, null, null, null);
    }

    public DiskStore(Object file, Object parser, Object writer, Object errorHandler) {
        this.file = file;
        this.parser = parser;
        this.writer = writer;
        this.errorHandler = errorHandler;
    }
}
