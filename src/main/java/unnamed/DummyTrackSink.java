package unnamed;

/** A track sink that discards every sample, for tracks nobody asked for. */
public final class DummyTrackSink extends SampleBuffer {
}
