package unnamed;

/** Warms up a standard token provider. */
public final class WarmUpCall extends IntegrityCall {
    public final Long cloudProjectNumber;

    public WarmUpCall(IntegrityService service, PlayTaskSource<Object> source, Long cloudProjectNumber,
            PlayTaskSource<Object> result) {
        super(service, source);
        this.cloudProjectNumber = cloudProjectNumber;
    }

    @Override
    protected Exception error(int code, Throwable cause) {
        return new StandardRequestException(code, cause);
    }
}
