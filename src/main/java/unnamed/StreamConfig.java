/*
 * Holds a stream type, a size level and another ConfigTier, stored as the constructor receives
 * them, while itself extending ConfigTier.
 */
package unnamed;

/** State and operations used by CameraQuirkUtils. */
public final class StreamConfig extends ConfigTier {
    final StreamType p0;
    final SizeLevel p1;
    final ConfigTier p2;
    public static StreamConfig DEFAULT_TIER;
    public static StreamConfig BY_INT_CODE;
    public static SizeLevel[] SIZE_LEVELS;

    public StreamConfig(StreamType arg0, SizeLevel arg1, ConfigTier arg2) {
        this.p0 = arg0;
        this.p1 = arg1;
        this.p2 = arg2;
    }
}
