/*
 * Declares one boolean flag for autocomplete throttling, off by default.
 */
package unnamed;

/** Flags of autocomplete request throttling. */
public final class ThrottlingFlags {
    public static final BooleanFlag throttlingEnabled = new BooleanFlag("Autocomplete__throttling_enabled", false);
}
