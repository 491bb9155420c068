package unnamed;

/** The extendable proto builder type. */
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
