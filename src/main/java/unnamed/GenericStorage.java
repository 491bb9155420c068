/*
 * Wraps one GenericDocumentData, which the constructor stores unchanged in the final field p0; no
 * member uses the type parameter T.
 */
package unnamed;

/** Builds an AppSearch document from an existing one: properties can be cleared or removed before {@link #build}. */
public final class GenericStorage<T> {
    final GenericDocumentData p0;

    public GenericStorage(GenericDocumentData arg0) {
        this.p0 = arg0;
    }

    public void clearProperty(String arg0) {
    }

    public void build() {
    }

    public void removeProperty(String arg0) {
    }

    public static void validateName(String arg0) {
    }
}
