package unnamed;

/** The network thresholds type. */
public class NetworkThresholds {
    public static final NetworkThresholds DEFAULT_INSTANCE = new NetworkThresholds();
    public Object valueForFourthType;
    public Object valueForThirdType;
    public Object valueForSecondType;
    public Object valueForFirstType;
}
