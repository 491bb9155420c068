/*
 * A plain mutable holder; its fields start at 0 and null until assigned.
 */
package unnamed;

/** What a verdict is checked against: the time, the identity and the version counter. */
public class VerdictContext {
    public long now;
    public Object identity;
    public Object versionCounter;
}
