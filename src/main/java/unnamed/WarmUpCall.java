/*
 * An IntegrityCall over the given service and task source. Its error hook turns a failure code and
 * cause into a StandardRequestException.
 */
package unnamed;

/** Warms up a standard token provider. */
public final class WarmUpCall extends IntegrityCall {
    public WarmUpCall(IntegrityService service, PlayTaskSource<Object> source, Long cloudProjectNumber,
            PlayTaskSource<Object> result) {
        super(service, source);
    }

    @Override
    protected Exception error(int code, Throwable cause) {
        return new StandardRequestException(code, cause);
    }
}
