package unnamed;

final
class DebugFlags
{

    /**
     * Both flags are read as Booleans by DelegatingMoney, one in its constructor and one in
     * getMicros.
     */
    public static final ValueHolder<Boolean> checkMicros = ValueHolder.of(Boolean.FALSE);

    public static final ValueHolder<Boolean> checkValue = ValueHolder.of(Boolean.FALSE);

    /** Whether the queue's debug assertions run; off in a release build. */
    public static final boolean assertionsEnabled = false;


}
