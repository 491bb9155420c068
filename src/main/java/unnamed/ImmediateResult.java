package unnamed;

/** State and operations used by AccountNameProvider. */
public final class ImmediateResult {
    final Object p0;
    public static ImmediateResult NULL;

    public ImmediateResult(ClientRegistry arg0) {
        this.p0 = arg0;
    }

    public ImmediateResult(EmptyRegistry arg0) {
        this.p0 = arg0;
    }
}
