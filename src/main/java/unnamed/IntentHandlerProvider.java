package unnamed;

/** Supplies an instance on demand, such as a plugin's state, client or executor. */
public interface IntentHandlerProvider {
    Object get();
}
