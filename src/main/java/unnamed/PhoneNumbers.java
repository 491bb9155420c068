/*
 * Provides phone number helpers for the offered regions in RegionInfo. parse cleans typed text and
 * settles the region, either from a leading country code or from the given region code. It then
 * strips the trunk prefix and builds a number through of(). isValid checks that number against the
 * lengths of its region's groupings from groupsOf. format renders a number in international form,
 * grouped when the grouping yields a result.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * Phone numbers of the regions the entry views offer ({@link RegionInfo}): calling codes, how a
 * national number is grouped, which numbers are complete, parsing typed text and formatting.
 */
public final class PhoneNumbers {
    private PhoneNumbers() {}

    /** The groupings (group sizes) of a region's national numbers: India's ten digits as 5 and 5. */
    public static List<int[]> groupsOf(String regionCode) {
        // Only India has a grouping. Every other region gets an empty list, so isValid rejects all
        // of its numbers.
        if (RegionInfo.IN.code.equals(regionCode)) {
            return Collections.singletonList(new int[] {5, 5});
        }
        return Collections.emptyList();
    }

    /** The trunk prefix dialled before a national number inside the region ("0" in India). */
    public static String trunkPrefixOf(String regionCode) {
        return RegionInfo.IN.code.equals(regionCode) ? "0" : "";
    }

    public static int countryCodeOf(RegionInfo region) {
        return region.countryCode;
    }

    /** The region of a country calling code, or null when no offered region has it. */
    public static RegionInfo regionForCode(int countryCode) {
        for (RegionInfo region : RegionInfo.values()) {
            if (region.countryCode == countryCode) {
                return region;
            }
        }
        return null;
    }

    /** Whether the number has a national number of its region's length, not starting with 0. */
    public static boolean isValid(PhoneNumber number) {
        RegionInfo region = regionForCode(number.countryCode_);
        // Bit 2 marks the national number as set; of() sets it together with the country-code bit.
        if (region == null || (number.bitField0_ & 2) == 0) {
            return false;
        }
        // Stored as a long, the national number has no leading zero. 9876543210 gives ten digits,
        // which equals 5 + 5, so it is valid.
        String national = String.valueOf(number.nationalNumber_);
        for (int[] groups : groupsOf(region.code)) {
            int length = 0;
            for (int size : groups) {
                length += size;
            }
            if (national.length() == length) {
                return true;
            }
        }
        return false;
    }

    public static boolean matchesRegion(PhoneNumber number, String regionCode) {
        RegionInfo region = regionForCode(number.countryCode_);
        return region != null && region.code.equals(regionCode);
    }

    /**
     * Reads typed text as a number of the region (or of the region its "+code" names), ignoring
     * spaces, dashes and brackets, and dropping the trunk prefix. Null unless the result is valid.
     */
    public static PhoneNumber parse(String text, String regionCode) {
        if (text == null) {
            return null;
        }
        // Spaces, dashes, brackets and dots are removed first, so "(0) 98765-43210" becomes
        // "09876543210".
        String digits = text.replaceAll("[\\s\\-().]", "");
        RegionInfo region = null;
        // In this branch the first character is dropped and the region comes from the digits
        // alone. The regionCode argument and the trunk prefix play no part here.
        if (aczt.b.matcher(digits).lookingAt()) {
            digits = digits.substring(1);
            // Tries country codes of one, two and three digits, in that order, and stops at the
            // first one a region has. Each try must leave at least one digit after it, and the
            // loop stops at a non-digit. For "919876543210" the tries are 9, 91 and 919.
            for (int length = 1; length <= 3 && length < digits.length() && region == null
                    && digits.charAt(length - 1) >= '0' && digits.charAt(length - 1) <= '9'; length++) {
                region = regionForCode(Integer.parseInt(digits.substring(0, length)));
                if (region != null) {
                    digits = digits.substring(length);
                }
            }
        } else {
            // Without a leading code, the region is the one whose code equals regionCode. If none
            // is found, the result below is null.
            for (RegionInfo candidate : RegionInfo.values()) {
                if (candidate.code.equals(regionCode)) {
                    region = candidate;
                }
            }
            // For India a leading 0 is dropped. For other regions the prefix is empty, so
            // startsWith is true and the substring leaves the digits unchanged.
            if (region != null && digits.startsWith(trunkPrefixOf(region.code))) {
                digits = digits.substring(trunkPrefixOf(region.code).length());
            }
        }
        // Rejects an unknown region, an empty remainder and anything over 17 digits, which keeps
        // Long.parseLong in range. It also rejects any leftover non-digit and a leading 0.
        if (region == null || digits.isEmpty() || digits.length() > 17 || !digits.matches("[0-9]+")
                || digits.charAt(0) == '0') {
            return null;
        }
        PhoneNumber number = of(region.countryCode, Long.parseLong(digits));
        return isValid(number) ? number : null;
    }

    /** The number in international form, grouped as typed: "+91 98765 43210". */
    public static String format(PhoneNumber number) {
        RegionInfo region = regionForCode(number.countryCode_);
        // An unknown country code gives the grouping an empty region code.
        aczn grouping = new aczn(region == null ? "" : region.code);
        grouping.g.append('+').append(number.countryCode_).append(' ');
        grouping.i.append(number.nationalNumber_);
        String grouped = grouping.c();
        // When j is empty, the plain "+code national" string is returned instead of the grouped
        // one.
        return grouping.j.isEmpty() ? "+" + number.countryCode_ + " " + number.nationalNumber_ : grouped;
    }

    /** A number with both its country code and national number set. */
    public static PhoneNumber of(int countryCode, long nationalNumber) {
        aobm builder = PhoneNumber.DEFAULT_INSTANCE.j();
        PhoneNumber number = (PhoneNumber) builder.b;
        // The value 3 marks both the country code and the national number as set, which isValid
        // requires.
        number.bitField0_ |= 3;
        number.countryCode_ = countryCode;
        number.nationalNumber_ = nationalNumber;
        return (PhoneNumber) builder.h();
    }
}
