/*
 * Adds nothing to ProtoBuilder beyond fixing its type and passing the default instance up.
 */
package unnamed;

/** The builder of {@link RecognitionOptions2}. */
public final class MetricSnapshotBuilder extends ProtoBuilder<RecognitionOptions2> {
    public MetricSnapshotBuilder(RecognitionOptions2 defaultInstance) {
        super(defaultInstance);
    }
}
