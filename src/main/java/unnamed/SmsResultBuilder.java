/*
 * Mutable holder whose setState stores the state and marks it in both bit words.
 */
package unnamed;

/**
 * Collects the outcome of sending an SMS. The state is required: setting it sets bit 1 of
 * {@link #initBits} (also kept as {@link #setBits}); the result and error codes stay null unless
 * given.
 */
public final class SmsResultBuilder {
    public int state;
    public Object resultCode;
    public Object errorCode;
    public int initBits;
    public int setBits;

    public SmsResultBuilder setState(int state) {
        this.state = state;
        // Only bit 1 is set, so calling setState twice leaves initBits at 1, not 2.
        initBits |= 1;
        setBits |= 1;
        return this;
    }
}
