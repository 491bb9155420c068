package unnamed;

/** The proto timestamp type. */
public class ProtoTimestamp extends TimestampMessage {
    public Object seconds;
    public int nanos;
}
