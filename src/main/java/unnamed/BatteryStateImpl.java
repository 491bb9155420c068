package unnamed;

/** Reads the battery state for notification scoring. */
public class BatteryStateImpl {
    public static Object logger;
    public Object context;
}
