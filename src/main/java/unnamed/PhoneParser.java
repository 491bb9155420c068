/*
 * Decides whether an autocomplete query looks like a phone number. If it does, the query's digits
 * are collected into a ParsedPhone.
 */
package unnamed;

/** Reads a phone number, or the start of one, from an autocomplete query. */
public final class PhoneParser {
    private PhoneParser() {
    }

    /**
     * The digits of the query when it is written as a phone number (digits with an optional
     * leading +, and spaces, dashes, dots or brackets between them), else null. {@code start} is
     * the index of the first digit in the query; the country code and region are not known from a
     * query alone (0 and null).
     */
    public static ParsedPhone parse(String query) {
        if (query == null) {
            return null;
        }
        String trimmed = query.trim();
        StringBuilder digits = new StringBuilder();
        // start stays -1 until the first digit. indexOf on the untrimmed query gives that digit's
        // position there, because no digit comes before it. For " +91-98", start is 2 and the
        // digits are "9198".
        int start = -1;
        for (int i = 0; i < trimmed.length(); i++) {
            char c = trimmed.charAt(i);
            if (c >= '0' && c <= '9') {
                if (start < 0) {
                    start = query.indexOf(c);
                }
                digits.append(c);
            } else if (c == '+' && digits.length() == 0 && i == 0) {
                continue;
            } else if (c != ' ' && c != '-' && c != '.' && c != '(' && c != ')') {
                return null;
            }
        }
        // Text with only separators, such as "+ -", has no digits and gives null.
        return digits.length() == 0 ? null : new ParsedPhone(digits.toString(), start, 0, null);
    }
}
