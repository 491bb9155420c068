/*
 * Creates a value for the kind fixed at construction; only kind 5 is known, and it yields a new
 * passthrough codec on each call.
 */
package unnamed;

/**
 * Initializers of lazy values, picked by kind: kind 5 makes the credential manager channel's
 * codec ({@link CredentialManagerApi}), which adds no types to the standard ones.
 */
public final class LazyInitializers implements shh {
    final int p0;

    public LazyInitializers(int arg0) {
        this.p0 = arg0;
    }

    @Override
    public Object invoke() {
        if (p0 == 5) {
            return new PassthroughCodec();
        }
        // Any other kind throws an IllegalStateException that names the kind.
        throw new IllegalStateException("Unknown kind " + p0);
    }
}
