package unnamed;

/** The battery state impl type. */
public class BatteryStateImpl {
    public static Object logger;
    public Object context;
}
