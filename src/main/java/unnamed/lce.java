package unnamed;

/** Helper of the app runtime. */
public final class lce {
    final int p0;

    public lce(int arg0) {
        this.p0 = arg0;
    }
}
