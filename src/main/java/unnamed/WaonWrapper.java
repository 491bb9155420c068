package unnamed;

/** The waon wrapper type. */
public class WaonWrapper {
    public static final WaonWrapper DEFAULT_INSTANCE = new WaonWrapper();
    public Object waon;
}
