/*
 * Creates three flags through hgv.c once, in the static initializer. Each defaults to 86,400,000,
 * which is 24 hours in milliseconds, and is tagged with this class's name and the single log
 * source SYNC. Each flag is wrapped in a Config, and the getters return those shared objects.
 */
package unnamed;

/**
 * The three sync flags read from Phenotype. Each {@link SyncConfig} is backed by one long flag
 * (the sync period in millis) of the sync package.
 */
public final class SyncFlagsImpl implements SyncFlagValues {
    /**
     * The fully qualified class name serves as the package for all three flags.
     */
    private static final String PACKAGE = SyncFlagsImpl.class.getName();

    /** A sync configuration that reads its flag when asked. */
    private static final class Config implements SyncConfig {
        private final hgr flag;

        Config(hgr flag) {
            this.flag = flag;
        }

        @Override
        public String toString() {
            // Config exposes its flag only through this method, as the decimal form of whatever
            // flag.a returns.
            return String.valueOf(flag.a());
        }
    }

    private static final SyncConfig FLAG_A;
    private static final SyncConfig FLAG_B;
    private static final SyncConfig FLAG_C;

    static {
        ive logSources = ive.m(java.util.Collections.singleton("SYNC"));
        FLAG_A = new Config(hgv.c("Sync__sync_flag_a", 86_400_000L, PACKAGE, logSources, true, false));
        FLAG_B = new Config(hgv.c("Sync__sync_flag_b", 86_400_000L, PACKAGE, logSources, true, false));
        FLAG_C = new Config(hgv.c("Sync__sync_flag_c", 86_400_000L, PACKAGE, logSources, true, false));
    }

    @Override
    public SyncConfig getSyncFlagA() {
        return FLAG_A;
    }

    @Override
    public SyncConfig getSyncFlagB() {
        return FLAG_B;
    }

    @Override
    public SyncConfig getSyncFlagC() {
        return FLAG_C;
    }
}
