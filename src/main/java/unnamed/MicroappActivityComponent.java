/*
 * Exposes the activity's MicroappActivityPeer to code that holds only the component.
 */
package unnamed;

/** What an activity component gives the microapp shell: its peer. */
public interface MicroappActivityComponent {
    MicroappActivityPeer activityPeer();
}
