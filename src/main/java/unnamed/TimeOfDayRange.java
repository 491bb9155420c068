/*
 * A message with start and end day times and an int bit field, plus a single default instance
 * built and registered at class load. dynamicMethod serves each request on demand: its schema, new
 * empty instances, builders over the default instance, the default instance itself and a parser
 * for the class.
 */
package unnamed;

/** A range of times of day, from start to end. */
public final class TimeOfDayRange extends ProtoMessage2 implements MessageSchemaOwner {

    public static final TimeOfDayRange DEFAULT_INSTANCE;
    public int bitField0;
    public DayTime start;
    public DayTime end;

    static {
        TimeOfDayRange instance = new TimeOfDayRange();
        DEFAULT_INSTANCE = instance;
        ProtoMessage2.registerDefaultInstance(TimeOfDayRange.class, instance);
    }


    private TimeOfDayRange() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        // Method 3 lands on case 2 and gets a schema built from the default instance with an empty
        // info string and no objects. Methods 1 and 2, and anything above 7, fall to default and
        // return null.
        switch (method - 1) {
            case 2:
                return new RawSchemaInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new TimeOfDayRange();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return ProtoMessage2.parser(TimeOfDayRange.class);
            default:
                return null;
        }
    }
}
