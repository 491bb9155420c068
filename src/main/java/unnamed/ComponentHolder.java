package unnamed;

/** Holds the application's injected component. */
public interface ComponentHolder {
    Object component();
}
