/*
 * The private constructor leaves INSTANCE as the only holder, so its flagSet is shared
 * process-wide.
 */
package unnamed;

/** The process-wide {@link FlagSet} of the people-storage flags. */
public final class FlagSetHolder {
    public static final FlagSetHolder INSTANCE = new FlagSetHolder();

    public final FlagSet flagSet = new FlagSet();

    private FlagSetHolder() {}
}
