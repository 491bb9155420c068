package unnamed;

/** State and operations used by CredentialManagerApi. */
public final class LazyInitializers {
    final int p0;

    public LazyInitializers(int arg0) {
        this.p0 = arg0;
    }
}
