package unnamed;

import java.nio.charset.StandardCharsets;

/** The UTF-8 bytes of LiteX card messages and back. */
public final class CardUtil {
    private CardUtil() {}

    public static byte[] toBytes(String message) {
        return message.getBytes(StandardCharsets.UTF_8);
    }

    public static String fromBytes(byte[] bytes) {
        return new String(bytes, StandardCharsets.UTF_8);
    }
}
