package unnamed;

/** State and operations used by GoogleHelpPlugin. */
public final class ApiCallQueue {
    public void enqueue(HelpLaunchCall arg0) {
    }
}
