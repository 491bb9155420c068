package unnamed;

/** Selects which service stub a connection-settings factory makes; the kind names the stub. */
public final class StubFactories {
    public final int kind;

    public StubFactories(int kind) {
        this.kind = kind;
    }
}
