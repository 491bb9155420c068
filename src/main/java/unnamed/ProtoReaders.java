/*
 * Static factory that wraps a ProtoInput in a new ProtoReader; the class cannot be instantiated.
 */
package unnamed;

/** Makes the readers schemas merge messages from. */
public final class ProtoReaders {
    private ProtoReaders() {
    }

    public static ProtoReader forInput(ProtoInput input) {
        return new ProtoReader(input);
    }
}
