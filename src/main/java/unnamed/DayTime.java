/*
 * A message with four int fields and no range checks of its own; DayTimes.validate enforces them.
 * Its default instance is registered when the class is initialised.
 */
package unnamed;

/** A time of day: hours, minutes, seconds and nanos. */
public final class DayTime extends ProtoMessage2 implements MessageSchemaOwner {

    public static final DayTime DEFAULT_INSTANCE;
    public int hours;
    public int minutes;
    public int seconds;
    public int nanos;

    static {
        DayTime instance = new DayTime();
        DEFAULT_INSTANCE = instance;
        ProtoMessage2.registerDefaultInstance(DayTime.class, instance);
    }


    private DayTime() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        // The switch is on method minus 1, so methods 3 to 7 give a RawSchemaInfo with empty text,
        // a fresh DayTime, a builder over the default, the default itself, and a parser; all
        // others give null.
        switch (method - 1) {
            case 2:
                return new RawSchemaInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new DayTime();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return ProtoMessage2.parser(DayTime.class);
            default:
                return null;
        }
    }
}
