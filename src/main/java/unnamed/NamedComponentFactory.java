/*
 * Pairs a library name with an extractor and builds a LibraryVersion from them on request.
 */
package unnamed;

/** Makes the {@link LibraryVersion} of a named library, reading its version with an extractor. */
public final class NamedComponentFactory {
    private final String name;
    private final VersionExtractor extractor;
    private final int kind;

    public NamedComponentFactory(String name, VersionExtractor extractor, int kind) {
        this.name = name;
        this.extractor = extractor;
        this.kind = kind;
    }

    /** The library version for the given context. */
    public LibraryVersion create(Object context) {
        // Calls the extractor every time, so each call yields a new LibraryVersion read from the
        // given context.
        return new LibraryVersion(name, extractor.extract(context));
    }
}
