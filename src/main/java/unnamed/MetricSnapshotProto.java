package unnamed;

/** The metric snapshot proto type. */
public class MetricSnapshotProto extends AbstractProtoMessage {
    public static MetricSnapshotProto DEFAULT_INSTANCE;
    public Object transmitterId_;
    public int bitField0_;
}
