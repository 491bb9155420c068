/*
 * Captures the fragment's simple class name once; each of the three equivalent methods then opens
 * a new TraceSection2, so a class Foo gives a section named Foo.onDetach.
 */
package unnamed;

/** Traces a fragment's callbacks, as {@link ActivityTracer} does for activities. */
public final class FragmentTracer {
    private final String name;

    public FragmentTracer(Object fragment) {
        this.name = fragment.getClass().getSimpleName();
    }

    public TraceScope startOnDetach() {
        return new TraceSection2(name + ".onDetach");
    }

    /** Same as {@link #startOnDetach}. */
    public TraceScope traceDetach() {
        return startOnDetach();
    }

    /** Same as {@link #startOnDetach}. */
    public TraceScope createScope() {
        return startOnDetach();
    }
}
