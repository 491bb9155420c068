/*
 * apply ignores both its failure argument and owner, and picks its value by kind alone. Any kind
 * other than 0, 1 and 2, such as 17, returns null.
 */
package unnamed;

/**
 * Replaces a failure with a fallback value. Kind 0 gives an empty stored-config result, kind 2
 * the default stored config, kind 1 no identities and kind 17 no fetched flags.
 */
public final class FallbackFunction implements ncj {
    private final Object owner;
    private final int kind;

    public FallbackFunction(int kind) {
        this(null, kind);
    }

    public FallbackFunction(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object apply(Object failure) {
        switch (kind) {
            case 0:
                // An empty CallingApp, made by passing null to ofNullable.
                return CallingApp.ofNullable(null);
            case 1:
                // An immutable empty list, so a caller that tries to add to it gets an exception.
                return java.util.Collections.emptyList();
            case 2:
                return StoredConfig.DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
