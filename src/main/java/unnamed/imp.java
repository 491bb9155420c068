/*
 * Two gqo constants, each a feature name with version 1, that callers pass to ipf.p to require
 * those features.
 */
package unnamed;

/** Tap and Pay API features that tokenization calls require of Play services. */
public final class imp {
    /** Push tokenization with an issuer's push token. */
    public static final gqo P = new gqo("tapandpay_push_tokenize", 1L);

    /** Tokenization of a card from its opaque payment card data. */
    public static final gqo ak = new gqo("tapandpay_tokenize_card", 1L);

    private imp() {}
}
