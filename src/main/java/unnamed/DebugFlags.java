package unnamed;

final
class DebugFlags
{

    /**
     * Both flags are read as Booleans by DelegatingMoney, one in its constructor and one in
     * getMicros.
     */
    public static final Flag checkMicros = Flag.create();

    public static final Flag checkValue = Flag.create();


}
