/*
 * Holds the pattern a sender id must match: six to eight ASCII letters or digits.
 */
package unnamed;

import java.util.regex.Pattern;

final class SenderIdValidator {
   public static final Pattern SENDER_ID_PATTERN = Pattern.compile("^[a-zA-Z0-9]{6,8}$");
}
