/*
 * Only binds ProtoBuilder's type parameter to MetricSnapshotProto and passes the default instance
 * on to it.
 */
package unnamed;

/** The builder of {@link MetricSnapshotProto} messages, which may carry extensions. */
public class ExtendableProtoBuilder extends ProtoBuilder<MetricSnapshotProto> {
    public ExtendableProtoBuilder(MetricSnapshotProto defaultInstance) {
        super(defaultInstance);
    }
}
