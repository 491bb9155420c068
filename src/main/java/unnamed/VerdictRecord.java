package unnamed;

/** The verdict record type. */
public class VerdictRecord {
    public static ProtoMessage2 DEFAULT_INSTANCE;
    public int bits;
    public Object packageName;
    public Timestamp issuedAt;
    public Timestamp expiresAt;
    public DeviceInfo deviceInfo;
    public Policy policy;
    public DetailRecord detail;
    public Object kind;
}
