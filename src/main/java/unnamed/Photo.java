/*
 * Holds an immutable contact photo record. The constructor is package-private, so code outside the
 * package must go through builder().
 */
package unnamed;

/** A contact photo: its kind, url and source. */
public final class Photo {
    public final int kind;
    public final String url;
    public final Object source;

    Photo(int kind, String url, Object source) {
        this.kind = kind;
        this.url = url;
        this.source = source;
    }

    /** A builder for a photo. */
    public static PhotoBuilder builder() {
        return new PhotoBuilder();
    }
}
