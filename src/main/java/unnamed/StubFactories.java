/*
 * Holds a kind fixed at construction; newStub builds a new stub on every call.
 */
package unnamed;

/** Selects which service stub a connection-settings factory makes; the kind names the stub. */
public final class StubFactories {
    public final int kind;

    public StubFactories(int kind) {
        this.kind = kind;
    }

    /** A new stub of this kind on the channel with the options (kind 3: connection settings). */
    public scl newStub(rkv channel, rku callOptions) {
        // Only kind 3 is handled. Any other kind throws IllegalArgumentException naming the kind,
        // so kind 2 gives Unknown stub kind 2.
        switch (kind) {
            case 3:
                return new ConnectionSettingsFactory(channel, callOptions);
            default:
                throw new IllegalArgumentException("Unknown stub kind " + kind);
        }
    }
}
