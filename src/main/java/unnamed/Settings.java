/*
 * Large message type whose fields start at zero, empty, -1 or 1000, plus a qkz list and four
 * nested message fields that start null. Its builder is ConfigBuilder rather than qkl. a(int,
 * Object) maps request numbers to a new instance, that builder, a schema, the shared default or
 * qkq.E, and the static block stores and registers the default.
 */
package unnamed;

public final class Settings extends qkq implements qlp {
    /**
     * Strings start empty, and the ints and longs declared before bytesIn_ start at zero.
     */
    public String name_ = "";
    public int version_;
    public int priority_;
    public long createdAt_;
    public long updatedAt_;
    public long expiresAt_;
    public long lastAccess_;
    public long lastRunMillis_;
    public long queued_;
    public long dispatched_;
    public long acked_;
    public long failed_;
    public long retried_;
    public long skipped_;
    public long dropped_;
    public long flushed_;
    public long rotated_;
    public long compacted_;
    public long archived_;
    public long restored_;
    public int mode_;
    public int depth_;
    public int kind_;
    public String label_ = "";
    public String hint_ = "";
    public String note_ = "";
    public String origin_ = "";
    public String hostName_ = "";
    public String regionName_ = "";
    public String tag_ = "";
    public String group_ = "";
    public String nonce_ = "";
    /**
     * These counters and limits start at -1 rather than zero, while maxItems_, maxBytes_, rank_
     * and score_ start at 1000.
     */
    public long bytesIn_ = -1L;
    public long bytesOut_ = -1L;
    public long packets_ = -1L;
    public long errors_ = -1L;
    public long warnings_ = -1L;
    public long retries_ = -1L;
    public long timeouts_ = -1L;
    public int maxItems_ = 1000;
    public int maxBytes_ = 1000;
    public long ttl_ = -1L;
    public long gracePeriod_ = -1L;
    /**
     * Starts as qlx.a, the same value that Policy.roles_ starts with.
     */
    public qkz metricsList_ = qlx.a;
    public long startedAt_ = -1L;
    public long stoppedAt_ = -1L;
    public long pausedAt_ = -1L;
    public long resumedAt_ = -1L;
    public long offset_ = -1L;
    public long stride_ = -1L;
    public long window_ = -1L;
    public int rank_ = 1000;
    public int score_ = 1000;
    public long rate_ = -1L;
    public long bias_ = -1L;
    public long shards_ = -1L;
    public long replicas_ = -1L;
    public long last_ = -1L;
    /**
     * These four have no initializer and no constructor assignment, so they are null in new
     * instances and in DEFAULT_INSTANCE.
     */
    public Metrics metrics_;
    public Timers timers_;
    public Limits limits_;
    public Token token_;
    public int revision_;

    /**
     * Only revision_ is set here; every other default comes from a field initializer, which runs
     * before this body.
     */
    private Settings() {
        qkr defaults = qkr.a;
        revision_ = 1000;
    }

    /**
     * Example: method 5 becomes case 4 and returns a new ConfigBuilder; method 6 returns
     * DEFAULT_INSTANCE itself, not a copy.
     */
    @Override
    protected final Object a(int method, Object arg0) {
        // Operation codes start at one.
        return switch (method - 1) {
            case 3 -> new Settings();
            // Unlike the other message types, the builder request returns a ConfigBuilder, whose
            // no-argument constructor also starts from DEFAULT_INSTANCE.
            case 4 -> new ConfigBuilder(DEFAULT_INSTANCE);
            case 2 -> {
                // Seventy entries: Metrics.class names the nested type for one position,
                // validator4 appears five times and applies EnumUtil.find, and validator2 appears
                // once and applies EnumChecks.codeNumber.
                Object[] objects = new Object[]{
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        Metrics.class,
                        "",
                        "",
                        "",
                        "",
                        FieldValidator.validator4,
                        "",
                        FieldValidator.validator4,
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        FieldValidator.validator4,
                        "",
                        FieldValidator.validator4,
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        FieldValidator.validator2,
                        "",
                        FieldValidator.validator4,
                        ""
                };
                String info =
                        "";
                yield new qly(DEFAULT_INSTANCE, info, objects);
            }
            case 5 -> DEFAULT_INSTANCE;
            case 6 -> qkq.E(Settings.class);
            default -> null;
        };
    }

    public static final Settings DEFAULT_INSTANCE;

    static {
        // DEFAULT_INSTANCE is assigned before qkq.I runs, so the field is already set when that
        // call receives the instance.
        Settings defaultInstance = new Settings();
        DEFAULT_INSTANCE = defaultInstance;
        qkq.I(
                Settings.class, defaultInstance);
    }
}
