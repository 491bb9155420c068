package unnamed;

/** State and operations used by AppSearchUtils. */
public final class CameraXException {
    final int p0;
    final String p1;
    final Object p2;

    public CameraXException(int arg0, String arg1, Object arg2) {
        this.p0 = arg0;
        this.p1 = arg1;
        this.p2 = arg2;
    }
}
