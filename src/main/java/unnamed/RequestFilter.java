package unnamed;

/** State and operations used by ContactsUtil. */
public final class RequestFilter {
    final int p0;

    public RequestFilter(int arg0) {
        this.p0 = arg0;
    }
}
