package unnamed;

/** Replaces a failed recognition request with no result, so the combined requests still finish. */
public final class ErrorMapper implements ncj {
    private final int kind;

    public ErrorMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object failure) {
        return null;
    }
}
