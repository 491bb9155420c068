package unnamed;

/** State and operations used by BasePopulousListener. */
public final class PhotoValue {
    public String url;
}
