package unnamed;

/** Selects which service stub a connection-settings factory makes; the kind names the stub. */
public final class StubFactories {
    public final int kind;

    public StubFactories(int kind) {
        this.kind = kind;
    }

    /** A new stub of this kind on the channel; kind 3 is the connection-settings stub. */
    public scn newStub(rkv channel, rku callOptions) {
        switch (kind) {
            case 3:
                return new ConnectionSettingsFactory(channel, callOptions);
            default:
                throw new IllegalArgumentException("Unknown stub kind " + kind);
        }
    }
}
