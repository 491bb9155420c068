package unnamed;

/** Builds a protocol message that can carry extensions. */
public class ExtendableProtoBuilder {
    public MetricSnapshotProto instance;
    public void ensureMutable() {
        // Nothing to release or reset in this implementation.
    }
    public AbstractProtoMessage build() {
        return build;
    }
    private AbstractProtoMessage build;
}
