/*
 * Turns typed text and a country ISO code into a ParsedPhoneNumber. Separators are stripped first.
 * An international prefix takes the calling code from the digits; otherwise the device country
 * supplies it. The national part is then checked by length, or by India's stricter pattern.
 */
package unnamed;

import android.content.Context;
import android.telephony.TelephonyManager;

import java.util.Locale;

/**
 * Reads phone numbers typed or autofilled in the forms of the app's countries: India (+91,
 * ten digits starting with 6 to 9) and the others by their calling code with 4 to 14 digits.
 */
public final class PhoneNumberParsing {
    private PhoneNumberParsing() {}

    /** The SIM's country (upper case), else the network's, else India. */
    public static String getCountryIso(Context context) {
        TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String iso = telephony == null ? null : telephony.getSimCountryIso();
        if (iso == null || iso.isEmpty()) {
            iso = telephony == null ? null : telephony.getNetworkCountryIso();
        }
        // A missing telephony service or empty values fall back to IN; for example "in" becomes
        // "IN".
        return iso == null || iso.isEmpty() ? "IN" : iso.toUpperCase(Locale.ROOT);
    }

    /**
     * The number, read in the country's form unless it starts with + (or 00) and a calling code;
     * null when it is not a valid number.
     */
    public static ParsedPhoneNumber parse(String text, String countryIso) {
        if (text == null) {
            return null;
        }
        String trimmed = text.trim();
        // This is decided on the trimmed text before separators are removed, and a leading 00
        // counts the same as +.
        boolean international = trimmed.startsWith("+") || trimmed.startsWith("00");
        String digits = trimmed.replaceAll("[\\s()\\-.]", "");
        // Only one leading + or 00 is removed.
        digits = digits.startsWith("+") ? digits.substring(1) : digits.startsWith("00") ? digits.substring(2) : digits;
        if (digits.isEmpty() || !digits.chars().allMatch(Character::isDigit)) {
            return null;
        }
        int countryCode;
        String national;
        if (international) {
            if (digits.startsWith("91")) {
                countryCode = 91;
                national = digits.substring(2);
            } else if (digits.startsWith("1")) {
                countryCode = 1;
                national = digits.substring(1);
            } else {
                // The min keeps short input from overrunning: +35 needs three code digits but has
                // only two, so it gives code 35 with an empty national part, which is rejected
                // below.
                int codeLength = Math.min(callingCodeLength(digits), digits.length());
                countryCode = Integer.parseInt(digits.substring(0, codeLength));
                national = digits.substring(codeLength);
            }
        } else {
            countryCode = "IN".equals(countryIso) ? 91 : "US".equals(countryIso) ? 1 : 0;
            // Only India and the US are known for national input; one leading trunk 0 is dropped,
            // so 09876543210 becomes 9876543210.
            national = digits.startsWith("0") ? digits.substring(1) : digits;
            if (countryCode == 0) {
                return null;
            }
        }
        if (countryCode == 91) {
            // For example, +91 98765 43210 leaves the national part 9876543210, which matches.
            return national.matches("[6-9][0-9]{9}") ? new ParsedPhoneNumber(91, national) : null;
        }
        return national.length() >= 4 && national.length() <= 14 ? new ParsedPhoneNumber(countryCode, national) : null;
    }

    /** How many leading digits form the calling code (one, two or three). */
    private static int callingCodeLength(String digits) {
        if (digits.startsWith("1") || digits.startsWith("7")) {
            return 1;
        }
        if (digits.length() < 2) {
            return digits.length();
        }
        String two = digits.substring(0, 2);
        // Each entry has two digits and the candidate has no space, so contains matches only whole
        // entries; for example 44 gives 2 and 35 gives 3.
        return ("20 27 30 31 32 33 34 36 39 40 41 43 44 45 46 47 48 49 51 52 53 54 55 56 57 58 "
                + "60 61 62 63 64 65 66 81 82 84 86 90 91 92 93 94 95 98").contains(two) ? 2 : 3;
    }
}
