package unnamed;

/** Callbacks the notification library calls when account registration changes. */
public interface AccountCallbacks {
}
