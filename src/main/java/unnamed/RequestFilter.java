/*
 * Maps a kind number, fixed at construction, to a stub factory; each call to newStub builds a new
 * ContactsDataFactory with fresh RequestOptions.
 */
package unnamed;

/** Makes the stub of one service, chosen by kind: 2 is the contacts data service. */
public final class RequestFilter {
    final int p0;

    public RequestFilter(int arg0) {
        this.p0 = arg0;
    }

    /** A stub of this kind's service that sends its requests through {@code handler}. */
    BaseRequestFactory newStub(RequestHandler handler) {
        if (p0 == 2) {
            return new ContactsDataFactory(handler, new RequestOptions());
        }
        // Any other kind fails, so new RequestFilter(3).newStub(h) throws an AssertionError whose
        // message is "3".
        throw new AssertionError(p0);
    }
}
