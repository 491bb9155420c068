/*
 * Proto-style message holding the account an autocomplete request runs for. The static block
 * registers a shared default, which dynamicMethod returns for id 6.
 */
package unnamed;

/** Context of an autocomplete request: the account it runs for. */
public final class AutocompleteContext extends ProtoMessage2 {
    public static final AutocompleteContext DEFAULT;

    static {
        DEFAULT = new AutocompleteContext();
        ProtoMessage2.registerDefaultInstance(AutocompleteContext.class, DEFAULT);
    }

    public AccountInfo account;

    /** Generated-message operations: 4 new instance, 5 builder, 6 default instance. */
    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        // Ids are matched unshifted, so any id other than 4, 5 and 6 returns null.
        switch (method) {
            case 4:
                return new AutocompleteContext();
            case 5:
                return new ProtoBuilder(DEFAULT);
            case 6:
                return DEFAULT;
            default:
                return null;
        }
    }
}
