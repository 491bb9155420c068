package unnamed;

/** Helper of the app runtime. */
public final class ixw {
    final SchemeHost p0;

    public ixw(SchemeHost arg0) {
        this.p0 = arg0;
    }
}
