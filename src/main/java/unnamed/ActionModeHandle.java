package unnamed;

/** State and operations used by ActionModeCallbackWrapper. */
public final class ActionModeHandle {

}
