/*
 * Accepts an enum number only when some DetectedFormat other than UNRECOGNIZED carries it, checked
 * by a linear scan through the one shared instance.
 */
package unnamed;

/** Checks a barcode message's enum numbers: each must be the wire number of a {@link DetectedFormat}. */
public final class FormatVerifier implements ValueVerifier {
    public static final FormatVerifier INSTANCE = new FormatVerifier();

    private FormatVerifier() {}

    @Override
    public boolean isValidValue(int number) {
        for (DetectedFormat format : DetectedFormat.values()) {
            // UNRECOGNIZED is skipped, so its own value never counts as valid.
            if (format != DetectedFormat.UNRECOGNIZED && format.value == number) {
                return true;
            }
        }
        return false;
    }
}
