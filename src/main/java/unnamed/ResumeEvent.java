/*
 * Carries no data; ResumeHandler reacts to its type alone.
 */
package unnamed;

/** A page of the phone number setting screen came back to the front. */
public final class ResumeEvent {
    public ResumeEvent() {}
}
