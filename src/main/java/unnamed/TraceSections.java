/*
 * Forwards async begin and end to TraceHelper, so names over 127 characters are cut. The name-only
 * calls make synchronous sections instead.
 */
package unnamed;

/**
 * Asynchronous trace sections: a section begun under a name and cookie is ended by the call with the
 * same name and cookie, on any thread (the same sections as {@link TraceHelper}'s async ones).
 */
public final class TraceSections {
    private TraceSections() {}

    public static void begin(String name, int cookie) {
        TraceHelper.beginAsync(name, cookie);
    }

    public static void end(String name, int cookie) {
        TraceHelper.endAsync(name, cookie);
    }

    /** Same as {@link #beginSection}. */
    public static SectionHandle begin(String name) {
        return new SectionHandle(name);
    }

    /** A synchronous section under the name, ended when the returned section is closed. */
    public static TraceSection2 beginSection(String name) {
        // Must be closed on the same thread, since closing ends that thread's innermost section.
        return new TraceSection2(name);
    }
}
