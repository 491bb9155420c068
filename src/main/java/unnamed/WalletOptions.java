/*
 * Holds options for a wallet client, built either from a WalletOptionsBuilder or created empty as
 * message instances by dynamicMethod. The builder constructor copies the environment and account
 * and derives accountName from the account. enableWalletApi marks a given instance by setting a
 * flag bit and a fixed key string. Like the other messages, the class registers a shared
 * DEFAULT_INSTANCE.
 */
package unnamed;

public final class WalletOptions extends ProtoMessage2 implements MessageSchemaOwner {
    public int bits;

    /**
     * Private, and written only by enableWalletApi; the constructors leave it at its initializer.
     */
    private String apiFlag = "";

    public String accountName = "";

    /** The Wallet environment (1 production, 3 test) of a client built from these options. */
    public int environment = 1;
    /** The account the Wallet client acts for, or null for the default one. */
    public android.accounts.Account account;

    /**
     * Used for DEFAULT_INSTANCE and new copies: environment keeps its initializer of 1 and account
     * stays null.
     */
    private WalletOptions() {
    }

    /** The options of a Wallet API client: the builder's environment and account. */
    public WalletOptions(WalletOptionsBuilder builder) {
        // Field initializers run before this body, so the builder's environment replaces the
        // initial 1. A null builder throws NullPointerException here.
        this.environment = builder.environment;
        this.account = builder.account;
        // Without an account, accountName keeps its initializer; otherwise it copies the account's
        // name.
        if (builder.account != null) {
            this.accountName = builder.account.name;
        }
    }

    public static final WalletOptions DEFAULT_INSTANCE = new WalletOptions();

    static {
        registerDefaultInstance(WalletOptions.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, Object arg0) {

        // Code 4 runs the private constructor, so new copies do not receive any builder's
        // environment or account.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new SchemaInfo(
                        DEFAULT_INSTANCE,
                        "",
                        new Object[]{
                                "",
                                "",
                                ""
                        });
            case 3:
                return new WalletOptions();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                ProtoParser p = parser;

                if (p == null) {
                    synchronized (WalletOptions.class) {
                        p = parser;
                        if (p == null) {
                            parser = p = new ParserFactory(DEFAULT_INSTANCE);
                        }
                    }
                }

                return p;
        }

        return null;
    }

    /**
     * Sets bit 0 of bits (for example, 4 becomes 5, and a bit already set stays set) and stores a
     * fixed key in the private apiFlag. Repeated calls leave the same result, and a null argument
     * throws NullPointerException.
     */
    public static void enableWalletApi(WalletOptions wallet) {
        wallet.bits |= 1;
        wallet.apiFlag = "com.google.android.gms.wallet.api.enabled";
    }

    private static volatile ProtoParser parser;
}
