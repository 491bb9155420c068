/*
 * Adds nothing to TraceSection2, where the begin and end logic lives.
 */
package unnamed;

/** A named systrace section, begun when created and ended by {@link #close()}. */
public final class TraceSection extends TraceSection2 {
    public TraceSection(String name) {
        super(name);
    }
}
