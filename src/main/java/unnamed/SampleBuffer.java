/*
 * Holds a timestamp offset and a flag that marks it as changed.
 */
package unnamed;

/** Buffers the samples of a track; a changed timestamp offset is applied to the following samples. */
public class SampleBuffer implements TrackSink {
    public long timestampOffset;
    public boolean offsetChanged;
}
