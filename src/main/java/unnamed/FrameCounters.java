package unnamed;

/** The frame counters type. */
public class FrameCounters {
    public Object droppedCount;
    public Object skippedCount;
}
