/*
 * Immutable pair of a country calling code and a national number.
 */
package unnamed;

/** A phone number split into its country calling code and national number (digits only). */
public final class ParsedPhoneNumber {
    public final int countryCode;
    public final String nationalNumber;

    public ParsedPhoneNumber(int countryCode, String nationalNumber) {
        this.countryCode = countryCode;
        this.nationalNumber = nationalNumber;
    }

    @Override
    public String toString() {
        // Joins the parts with a leading plus, so code 44 and number 2071234567 give
        // +442071234567.
        return "+" + countryCode + nationalNumber;
    }
}
