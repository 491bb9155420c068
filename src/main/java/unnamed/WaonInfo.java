package unnamed;

/** The waon info type. */
public class WaonInfo {
    public static final WaonInfo DEFAULT_INSTANCE = new WaonInfo();
    public long points;
}
