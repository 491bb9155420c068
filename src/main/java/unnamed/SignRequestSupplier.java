/*
 * Defers a signing call: each call() applies the signer's sign function to the stored payload and
 * returns its Future without waiting on it.
 */
package unnamed;

import java.util.concurrent.Callable;

/** Asks the signer to sign one payload. */
public final class SignRequestSupplier implements Callable<java.util.concurrent.Future<?>> {
    private final SignerConfig signer;
    private final String payload;

    public SignRequestSupplier(SignerConfig signer, String payload) {
        this.signer = signer;
        this.payload = payload;
    }

    @Override
    public java.util.concurrent.Future<?> call() {
        return signer.sign.apply(payload);
    }
}
