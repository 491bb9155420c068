/*
 * A TraceSection2 named at construction; this class adds nothing else.
 */
package unnamed;

/** A systrace section begun by {@link TraceSections#begin(String)}, ended by {@link #close()}. */
public final class SectionHandle extends TraceSection2 {
    public SectionHandle(String name) {
        super(name);
    }
}
