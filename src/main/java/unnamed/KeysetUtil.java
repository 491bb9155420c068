/*
 * Shared UTF-8 charset and key id parsing for keyset JSON.
 */
package unnamed;

import java.math.BigDecimal;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** Keyset text encoding (UTF-8) and parsing of keyset JSON values. */
public final class KeysetUtil {
    public static final Charset UTF_8 = StandardCharsets.UTF_8;

    private KeysetUtil() {}

    /**
     * A key id from its JSON value: an unsigned 32-bit number (or a signed one), returned as its
     * 32 bits.
     */
    public static int parseKeyId(JsonElement element) throws KeysetParseException {
        long value;
        try {
            // BigDecimal accepts forms like "1e3" or "5.0", and longValueExact rejects any nonzero
            // fraction or any value beyond a long. So "12.5" fails while "5.0" gives 5.
            value = new BigDecimal(element.getAsString().trim()).longValueExact();
        } catch (RuntimeException e) {
            throw new KeysetParseException("invalid key id: " + element);
        }
        // The range lets both signed and unsigned spellings through: 4294967295 and -1 both become
        // the int -1, while 4294967296 is refused.
        if (value < Integer.MIN_VALUE || value > 0xFFFFFFFFL) {
            throw new KeysetParseException("key id out of range: " + value);
        }
        return (int) value;
    }
}
