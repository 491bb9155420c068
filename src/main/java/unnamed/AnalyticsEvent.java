/*
 * Wraps a single event name. The constructor is private, so of is the only way to build one.
 */
package unnamed;

/** A named analytics event of a flow (for instance {@code add_fop_start}). */
public final class AnalyticsEvent {
    public final String name;

    private AnalyticsEvent(String name) {
        this.name = name;
    }

    public static AnalyticsEvent of(String name) {
        return new AnalyticsEvent(name);
    }
}
