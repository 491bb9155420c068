/*
 * A message class holding a day number and a nested TimeOfDayRange, plus a presence bit field. Its
 * default instance is made and registered at class load, and dynamicMethod serves operation
 * requests.
 */
package unnamed;

/** A time range on a day of the week. */
public final class WeekTimeRange extends ProtoMessage2 implements MessageSchemaOwner {

    public static final WeekTimeRange DEFAULT_INSTANCE;
    public int bitField0;
    public int dayOfWeek;
    public TimeOfDayRange timeOfDay;

    static {
        WeekTimeRange instance = new WeekTimeRange();
        DEFAULT_INSTANCE = instance;
        ProtoMessage2.registerDefaultInstance(WeekTimeRange.class, instance);
    }


    private WeekTimeRange() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        // Cases follow method - 1. Cases 0 and 1 have no branch and fall through to null. For
        // example, method 3 yields the schema info.
        switch (method - 1) {
            case 2:
                return new RawSchemaInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new WeekTimeRange();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return ProtoMessage2.parser(WeekTimeRange.class);
            default:
                return null;
        }
    }
}
