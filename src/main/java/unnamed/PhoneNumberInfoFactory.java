/*
 * Converts loosely typed device values into a ConstellationPhoneNumberInfo through its setters,
 * leaving the null checks to them.
 */
package unnamed;

/**
 * Makes the phone-number info the Dart side receives from a phone number read from the device:
 * its number, its timestamp (milliseconds) and the optional id token.
 */
public final class PhoneNumberInfoFactory {
    private PhoneNumberInfoFactory() {}

    /** A null number or timestamp is refused as the info's own setters refuse it. */
    public static ConstellationPhoneNumberInfo create(Object phoneNumber, Object timestamp, String idToken) {
        ConstellationPhoneNumberInfo info = new ConstellationPhoneNumberInfo();
        info.setPhoneNumber(phoneNumber == null ? null : phoneNumber.toString());
        // timestamp must be a Number; longValue drops any fraction, so 1.9 becomes 1.
        info.setTimestamp(timestamp == null ? null : ((Number) timestamp).longValue());
        info.idToken = idToken;
        return info;
    }
}
