package unnamed;

/** State and operations used by CallbackDispatcher. */
public final class SettingsWrapper {

}
