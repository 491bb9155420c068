/*
 * Constant holder for the UTF-8 charset. The private constructor keeps it from being instantiated.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** The UTF-8 charset. */
public final class Utf8Helper {
    public static final Charset UTF_8 = StandardCharsets.UTF_8;

    private Utf8Helper() {}
}
