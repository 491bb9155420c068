package unnamed;

/** Launches plugin calls; the calls run in its coroutine scope. */
public final class Launcher {
    /** Scope the launched calls run in. */
    public final Object scope;

    public Launcher(Object scope) {
        this.scope = scope;
    }
}
