package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** Keyset text encoding (UTF-8). */
public final class KeysetUtil {
    public static final Charset UTF_8 = StandardCharsets.UTF_8;

    private KeysetUtil() {}
}
