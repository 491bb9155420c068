/*
 * Wraps one session factory for the callback's target in a holder at construction; each get asks
 * that same holder.
 */
package unnamed;

/**
 * Creates an injected object on first use and hands out the same instance afterwards. Given the
 * callback that carries the application, the object is the application's component, built as
 * {@link SessionFactory#a} builds it for {@link InjectedApplication}.
 */
public class LazyInjector {
    private final qzr holder;

    public LazyInjector(UpiCallback application) {
        this.holder = new qzr(new SessionFactory(application.target));
    }

    public Object get() {
        return holder.s();
    }
}
