/*
 * Callback interface with a single method, invoked on a leave hint.
 */
package unnamed;

/** Told when the user leaves the app from the home screen (the home button, another app). */
public interface LeaveHintListener {
    void onLeaveHint();
}
