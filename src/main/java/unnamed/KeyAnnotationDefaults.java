/*
 * Holds one shared, empty KeyAnnotations instance whose toString prints empty braces.
 */
package unnamed;

/** Shared key annotation values. */
public final class KeyAnnotationDefaults {
    /** No annotations. */
    public static final KeyAnnotations EMPTY = new KeyAnnotations() {
        @Override
        public String toString() {
            return "KeyAnnotations{}";
        }
    };

    private KeyAnnotationDefaults() {}
}
