/*
 * Static helpers that map card types to and from numeric service codes and convert card expiries
 * to durations. An instance pipes keyStore lookups into a Mapper on its listening executor. Two
 * EnumValueSets group the card types into transit and shopping sets.
 */
package unnamed;

public final class MonetApi {
    public static final AntSearch logger = AntSearch.getLogger("com/google/nbu/paisa/flutter/plugins/monet/MonetApi");
    public static final EnumValueSet TRANSIT_CARD_TYPES = ExecutorHelper.enumSetOf(EmoneyCardType.SUICA, new EmoneyCardType[]{EmoneyCardType.PASMO});
    public static final EnumValueSet SHOPPING_CARD_TYPES = ExecutorHelper.enumSetOf(EmoneyCardType.NANACO, new EmoneyCardType[]{EmoneyCardType.WAON, EmoneyCardType.EDY});
    public final ListeningExecutor EXECUTOR;
    private final AccountsClient keyStore;
    public final AccountsClient accountStore;

    public MonetApi(AccountsClient accountStore, AccountsClient keyStore) {
        // Wraps the default executor so that transforms run on it produce listenable futures.
        ListeningExecutorImpl executor = new ListeningExecutorImpl(Executors2.DEFAULT_EXECUTOR);
        this.accountStore = accountStore;
        this.keyStore = keyStore;
        this.EXECUTOR = executor;
    }

    public static HeaderInfo toProtoSummary(GooglePaymentMethodId method) {
        HeaderInfo summary = new HeaderInfo();
        summary.kind = method.kind;
        summary.id = method.id;
        return summary;
    }

    /**
     * Maps by ordinal, so reordering EmoneyCardType changes the result. Ordinals above 5 throw
     * IllegalArgumentException.
     */
    public static final Code toServiceEnum(EmoneyCardType type) {
        int value;
        switch (type.ordinal()) {
            case 0:
                value = 0;
                break;
            case 1:
                value = 4;
                break;
            case 2:
                value = 8;
                break;
            case 3:
                value = 2;
                break;
            case 4:
                value = 3;
                break;
            case 5:
                value = 1;
                break;
            default:
                throw new IllegalArgumentException("Unhandled service provider");
        }

        Code code = new Code();
        code.code = value;
        return code;
    }

    /**
     * Switches on code minus 2. For example, code 5 gives 3 and maps to WAON, and code 10 maps to
     * PASMO. Codes 7 to 9 and any unlisted value give UNKNOWN.
     */
    public static final EmoneyCardType fromServiceCode(int code) {
        EmoneyCardType type;
        switch (code - 2) {
            case 1:
                type = EmoneyCardType.EDY;
                break;
            case 2:
                type = EmoneyCardType.NANACO;
                break;
            case 3:
                type = EmoneyCardType.WAON;
                break;
            case 4:
                type = EmoneyCardType.SUICA;
                break;
            case 5:
            case 6:
            case 7:
            default:
                type = EmoneyCardType.UNKNOWN;
                break;
            case 8:
                type = EmoneyCardType.PASMO;
        }

        return type;
    }

    static final AmountMessage toTimestamp(CardExpiry expiry) {
        long micros = expiry.micros;
        // Splits microseconds into seconds and nanoseconds. For example, 2,500,000 micros gives 2
        // seconds and 500,000,000 nanos.
        return DurationUtil.newDuration(micros / 1000000L, (int) (micros % 1000000L) * 1000, CardNetwork.fromNumber(expiry.networkCode));
    }

    public final ListenableFuture fetchWith(String id, Mapper callback) {
        // Looks up the id in keyStore, not accountStore, and applies callback on EXECUTOR.
        return Futures2.transform(Clock.toFuture(this.keyStore.fetchKey(id)), callback, EXECUTOR);
    }
}
