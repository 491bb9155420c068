/*
 * Holds the content URL of a person's photo; the URL is mutable after construction.
 */
package unnamed;

/** A photo of a {@link PopulousPerson}: its content URL. */
public final class PhotoValue {
    public String url;

    public PhotoValue(String url) {
        this.url = url;
    }
}
