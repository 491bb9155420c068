/*
 * Exposes the shared main-thread dispatcher under a second name; no new dispatcher is created.
 */
package unnamed;

/** The main-thread dispatcher; the same one as {@link MainTaskDispatcher#INSTANCE}. */
public final class MainDispatcherHolder {
    public static final TaskDispatcher dispatcher = MainTaskDispatcher.INSTANCE;

    private MainDispatcherHolder() {}
}
