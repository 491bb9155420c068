/*
 * Compiles the mode-name pattern once. Use matcher(name).matches() for a whole-name test: "PIN"
 * and "DEVICE_CREDENTIAL" match, while "Pin" and "PIN_" do not.
 */
package unnamed;

import java.util.regex.Pattern;

/** Patterns that login-flow mode names follow. */
public final class ModePatterns {
    /** A mode name: upper-case words joined by underscores. */
    public static final Pattern PATTERN = Pattern.compile("[A-Z]+(_[A-Z]+)*");

    private ModePatterns() {}
}
