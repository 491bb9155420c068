/*
 * An immutable holder; check otp for null before using it.
 */
package unnamed;

/** A generated one-time password; null when none could be made. */
public final class OtpResult {
    public final String otp;

    public OtpResult(String otp) {
        this.otp = otp;
    }
}
