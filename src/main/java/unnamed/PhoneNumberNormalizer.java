/*
 * Strips a phone number down to its dialable characters: decimal digits are kept, a plus sign
 * survives only while nothing has been appended yet, and all other characters are dropped. When an
 * ASCII letter appears, the whole input is first translated through the static keypad table and
 * then normalized again from the start.
 */
package unnamed;

import android.text.TextUtils;
import android.util.SparseIntArray;

final class PhoneNumberNormalizer {

  /**
   * Keys and values are char codes. normalize looks each character up with the character itself as
   * the default, so characters without an entry pass through unchanged.
   */
  private static final SparseIntArray keypadMap;

  static {
    SparseIntArray sparseIntArray = new SparseIntArray();
    keypadMap = sparseIntArray;
    sparseIntArray.put(97, 50);
    sparseIntArray.put(98, 50);
    sparseIntArray.put(99, 50);
    sparseIntArray.put(65, 50);
    sparseIntArray.put(66, 50);
    sparseIntArray.put(67, 50);
    sparseIntArray.put(100, 51);
    sparseIntArray.put(101, 51);
    sparseIntArray.put(102, 51);
    sparseIntArray.put(68, 51);
    sparseIntArray.put(69, 51);
    sparseIntArray.put(70, 51);
    sparseIntArray.put(103, 52);
    sparseIntArray.put(104, 52);
    sparseIntArray.put(105, 52);
    sparseIntArray.put(71, 52);
    sparseIntArray.put(72, 52);
    sparseIntArray.put(73, 52);
    sparseIntArray.put(106, 53);
    sparseIntArray.put(107, 53);
    sparseIntArray.put(108, 53);
    sparseIntArray.put(74, 53);
    sparseIntArray.put(75, 53);
    sparseIntArray.put(76, 53);
    sparseIntArray.put(109, 54);
    sparseIntArray.put(110, 54);
    sparseIntArray.put(111, 54);
    sparseIntArray.put(77, 54);
    sparseIntArray.put(78, 54);
    sparseIntArray.put(79, 54);
    sparseIntArray.put(112, 55);
    sparseIntArray.put(113, 55);
    sparseIntArray.put(114, 55);
    sparseIntArray.put(115, 55);
    sparseIntArray.put(80, 55);
    sparseIntArray.put(81, 55);
    sparseIntArray.put(82, 55);
    sparseIntArray.put(83, 55);
    sparseIntArray.put(116, 56);
    sparseIntArray.put(117, 56);
    sparseIntArray.put(118, 56);
    sparseIntArray.put(84, 56);
    sparseIntArray.put(85, 56);
    sparseIntArray.put(86, 56);
    sparseIntArray.put(119, 57);
    sparseIntArray.put(120, 57);
    sparseIntArray.put(121, 57);
    sparseIntArray.put(122, 57);
    sparseIntArray.put(87, 57);
    sparseIntArray.put(88, 57);
    sparseIntArray.put(89, 57);
    sparseIntArray.put(90, 57);
  }

  /**
   * Returns "" for null or empty input. Example: "+1 (800) 55-5" yields "+1800555", because
   * spaces, brackets and the dash are dropped. "1+2" yields "12", because the plus arrives after a
   * digit.
   */
  static String normalize(String s) {
    if (TextUtils.isEmpty(s)) {
      return "";
    }
    StringBuilder builder = new StringBuilder();

    int length = s.length();

    for (int i = 0; i < length; i++) {
      char charAt = s.charAt(i);
      // Character.digit accepts any Unicode decimal digit, and appending the int writes its ASCII
      // form, so non-Latin digits come out as 0-9.
      int digit = Character.digit(charAt, 10);
      if (digit != -1) {
        builder.append(digit);
      } else if (builder.length() == 0 && charAt == '+') {
        builder.append('+');
      } else if ((charAt >= 'a' && charAt <= 'z') || (charAt >= 'A' && charAt <= 'Z')) {
        // Letters are mapped to their keypad digits and the result is normalized again.
        if (s != null) {
          int length2 = s.length();
          if (length2 != 0) {
            // The translation covers the whole string, including characters before the current
            // position that this pass has already handled.
            char[] charArray = s.toCharArray();

            int index;

            for (index = 0; index < length2; index++) {
              char c = charArray[index];
              charArray[index] = (char) keypadMap.get(c, c);
            }

            s = new String(charArray);
          }
        }
        // Restarts on the translated string. Whatever this pass has built so far is discarded, so
        // the result comes only from the second pass.
        return normalize(s);
      }
    }

    return builder.toString();
  }
}
