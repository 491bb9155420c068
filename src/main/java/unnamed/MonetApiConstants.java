/*
 * Holds the shared logger, fixed provider and status sets, a default config, and mappings between
 * provider enums, service provider numbers and timestamp values used by the other functions. An
 * instance ties a pay service client, an account store, a scheduler and a result mapper to a
 * wrapped default executor. applyAsyncForAccount chains an account lookup to a function on that
 * executor.
 */
package unnamed;

public final class MonetApiConstants {
    public static final Logger2 logger = Logger2.forClass("com/google/nbu/paisa/flutter/plugins/monet/MonetApi");
    /**
     * Each set is built from a first element plus an array holding the rest.
     */
    public static final ImmutableSets transitTypes = ArrayUtils.setOf(EmoneyProvider.SUICA, new EmoneyProvider[]{EmoneyProvider.PASMO});
    public static final ImmutableSets prepaidTypes = ArrayUtils.setOf(EmoneyProvider.NANACO, new EmoneyProvider[]{EmoneyProvider.WAON, EmoneyProvider.EDY});
    /**
     * One set grouping these statuses, including the unrecognized and unspecified values.
     */
    public static final ImmutableSets terminalStatuses = ArrayUtils.setOf(DocumentStatus.UNRECOGNIZED, new DocumentStatus[]{DocumentStatus.DOCUMENT_STATUS_UNSPECIFIED, DocumentStatus.APPLICATION_STARTED, DocumentStatus.APPLICATION_REJECTED, DocumentStatus.CREDENTIAL_REVOKED, DocumentStatus.USER_CORRUPTED, DocumentStatus.USER_TERMINATED_CREDENTIAL});
    /**
     * Built once in the static block below: a config with one section holding a single entry whose
     * value is 1.
     */
    public static final PayConfig defaultSettings;
    private final MonetStorageClient accountStore;
    /**
     * Set false by the constructor; being volatile, a write on one thread is visible to reads on
     * other threads.
     */
    public volatile boolean initialized;
    public final Function2 resultMapper;
    public final TaskScheduler scheduler;
    public final PayServiceClient payClient;
    public final TaskExecutor executor;

    static {
        PayConfig payConfig = new PayConfig(0);
        ConfigSection configSection = new ConfigSection(0);
        ConfigEntry[] entries = new ConfigEntry[1];
        ConfigEntry entry = new ConfigEntry(0, 0);
        entry.value = 1;
        entries[0] = entry;
        configSection.entries = entries;
        payConfig.section = configSection;
        defaultSettings = payConfig;
    }

    public MonetApiConstants(PayServiceClient payClient, MonetStorageClient accountStore, TaskScheduler scheduler, Function2 resultMapper) {
        TaskExecutor defaultExecutor = Schedulers.DEFAULT;
        // Every transform started by applyAsyncForAccount runs on this wrapper around
        // Schedulers.DEFAULT.
        WrappedExecutor wrappedExecutor = new WrappedExecutor(Schedulers.DEFAULT);
        this.initialized = false;
        this.payClient = payClient;
        this.accountStore = accountStore;
        this.scheduler = scheduler;
        this.resultMapper = resultMapper;
        this.executor = wrappedExecutor;
    }

    public static ReferenceInfo toReferenceInfo(ExternalReference reference) {
        // Only value and kind are copied into a new ReferenceInfo.
        ReferenceInfo referenceInfo = new ReferenceInfo(0);
        referenceInfo.value = reference.value;
        referenceInfo.kind = reference.kind;
        return referenceInfo;
    }

    // Splits a microsecond timestamp into seconds and nanoseconds.
    public static final PaymentAmount toProtoTimestamp(TimestampValue timestamp) {
        long micros = timestamp.micros;
        // Example: 2500000 micros gives 2 seconds and 500000000 nanos, and the stored offset
        // becomes a zone offset.
        return TimestampFactory.create(micros / 1000000L, Format.toIntChecked(micros % 1000000L * 1000L), ZoneOffsets.of(timestamp.offset));
    }

    public static final WrappedValue toProtoProvider(EmoneyProvider provider) {
        // Maps by ordinal: 0 to 0, 1 to 4, 2 to 8, 3 to 2, 4 to 3 and 5 to 1. Any later ordinal
        // throws IllegalArgumentException, so a new enum constant needs a branch here.
        int ordinal = provider.ordinal();
        int i;
        if (ordinal != 0) {
            i = 4;
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        if (ordinal != 4) {
                            if (ordinal != 5) {
                                throw new IllegalArgumentException("Unhandled service provider");
                            }
                            i = 1;
                        } else {
                            i = 3;
                        }
                    } else {
                        i = 2;
                    }
                } else {
                    i = 8;
                }
            }
        } else {
            i = 0;
        }
        WrappedValue wrappedValue = new WrappedValue(0, 0);
        wrappedValue.value = i;
        return wrappedValue;
    }

    /** The service's provider number of a provider (an {@link EmoneyProvider}), as {@link #toProtoProvider} maps it. */
    public static final int toProviderId(CardProvider provider) {
        // A provider that is not an EmoneyProvider throws ClassCastException.
        return toProtoProvider((EmoneyProvider) provider).value;
    }

    /** Same as {@link #toProtoProvider(EmoneyProvider)} for the card brand's provider. */
    public static final WrappedValue toProtoProvider(EmoneyCardId cardId) {
        return toProtoProvider(cardId.toProvider());
    }

    public static final EmoneyProvider fromProtoProvider(int providerNumber) {
        // Works on providerNumber minus 2: 3 gives EDY, 4 NANACO, 5 WAON, 6 SUICA, 10 PASMO, and
        // every other number UNKNOWN. For example, 5 gives index 3 and so WAON.
        int index = providerNumber - 2;
        return index != 1
                ? index != 2 ? index != 3 ? index != 4 ? index != 8 ? EmoneyProvider.UNKNOWN : EmoneyProvider.PASMO : EmoneyProvider.SUICA : EmoneyProvider.WAON : EmoneyProvider.NANACO
                : EmoneyProvider.EDY;
    }

    public final Future2 applyAsyncForAccount(String accountName, Function2 function) {
        // The account store query becomes a future, and function is then applied to its result on
        // this instance's executor.
        return FutureCombiner.transform(Preconditions4.asFuture(this.accountStore.query(accountName)), function, this.executor);
    }
}
