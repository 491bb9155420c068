/*
 * A message with a clauses list and a kind number. The static block registers the default instance
 * through qkq.I when the class loads, and a() answers runtime requests by number.
 */
package unnamed;

/** Targeting rule of a growth-kit promotion: the clauses (each a list of conditions) a device must satisfy. */
public final class TargetingRule extends qkq {
    public static final TargetingRule DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new TargetingRule();
        qkq.I(TargetingRule.class, DEFAULT_INSTANCE);
    }

    /**
     * Starts as the shared qlx.a list, so an unfilled rule has no clauses.
     */
    public qkz clauses = qlx.a;
    /** Which of the promotion evaluator's rules this is (the graph lists rule 1, then rule 0). */
    public int kind;

    private TargetingRule() {
    }

    /**
     * Only this constructor sets kind; the private one leaves it at 0.
     */
    public TargetingRule(int kind) {
        this.kind = kind;
    }

    /** Runtime operations: 4 new instance, 5 builder, 6 default instance, 7 parser. */
    @Override
    protected final Object a(int method, Object arg) {
        // The number is used as is, not shifted by one as in the ProtoMessage2 messages here.
        // Anything outside 4 to 7 returns null.
        switch (method) {
            case 4:
                return new TargetingRule();
            case 5:
                return new qkl(DEFAULT_INSTANCE);
            case 6:
                return DEFAULT_INSTANCE;
            case 7:
                return qkq.E(TargetingRule.class);
            default:
                return null;
        }
    }
}
