/*
 * An enum of regions, each pairing a region code with a numeric calling code; only one region is
 * listed.
 */
package unnamed;

/**
 * A region phone numbers can be entered for: its region code (as used by the phone number
 * formatter, which is also its {@link #toString()}) and its country calling code.
 */
public enum RegionInfo {
    IN("IN", 91);

    public final String code;
    public final int countryCode;

    RegionInfo(String code, int countryCode) {
        this.code = code;
        this.countryCode = countryCode;
    }

    @Override
    public String toString() {
        // Returning the bare code means anything that relies on toString, such as the base
        // adapter, shows the code unchanged.
        return code;
    }
}
