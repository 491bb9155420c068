/*
 * Callback notified with a ModuleStatusEvent each time a module install changes state.
 */
package unnamed;

/** Told of each change of a module install's state. */
public interface InstallStatusListener {
    void onStatus(ModuleStatusEvent event);
}
