/*
 * Immutable record of a phone number found in a query: its digits, the index where they start, its
 * country code and its region. The values are stored unchecked.
 */
package unnamed;

/** A phone number read from a query: its digits, where they start, and the country code and region. */
public final class ParsedPhone {
    public final String digits;
    public final int start;
    public final int countryCode;
    public final String region;

    public ParsedPhone(String digits, int start, int countryCode, String region) {
        this.digits = digits;
        this.start = start;
        this.countryCode = countryCode;
        this.region = region;
    }
}
