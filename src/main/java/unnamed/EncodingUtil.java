package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** The charset of keyset text: UTF-8. */
public final class EncodingUtil {
    /**
     * StandardCharsets.UTF_8 is always present, so no lookup by charset name can fail.
     */
    public static final Charset DEFAULT_CHARSET = StandardCharsets.UTF_8;

    private EncodingUtil() {}
}
