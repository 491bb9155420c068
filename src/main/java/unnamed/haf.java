package unnamed;

/** Helper of the app runtime. */
public final class haf {
    public Object a;

    public hag a(String arg0) {
        return null;
    }
}
