/*
 * Each call makes a new TraceSection with the given name; beginSection is another name for begin.
 */
package unnamed;

/** Opens named trace sections. */
public class SectionTracer {
    public TraceSection begin(String name) {
        return new TraceSection(name);
    }

    /** Same as {@link #begin}. */
    public TraceSection beginSection(String name) {
        return begin(name);
    }
}
