package unnamed;

/** The rssi levels type. */
public class RssiLevels {
    public static final RssiLevels DEFAULT_INSTANCE = new RssiLevels();
    public Object wifiValue;
    public Object cellularValue;
}
