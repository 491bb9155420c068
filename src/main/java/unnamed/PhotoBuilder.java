/*
 * Collects a photo's fields and makes a Photo from them. source has no setter and is assigned
 * directly. Fields never set give kind 0, a null url and a null source.
 */
package unnamed;

/** Builds a contact photo: its kind, url and source. */
public final class PhotoBuilder {
    private int kind;
    private String url;
    public Object source;

    public PhotoBuilder setKind(int kind) {
        this.kind = kind;
        return this;
    }

    public PhotoBuilder setUrl(String url) {
        this.url = url;
        return this;
    }

    public Photo build() {
        return new Photo(kind, url, source);
    }
}
