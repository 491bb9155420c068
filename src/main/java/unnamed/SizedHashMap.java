package unnamed;

/** State and operations used by AppSearchHelper. */
public final class SizedHashMap {
    final int p0;

    public SizedHashMap(int arg0) {
        this.p0 = arg0;
    }
}
