package unnamed;

/** Creates an injected object on first use and hands out the same instance afterwards. */
public class LazyInjector {
    public Object get() {
        return get;
    }
    private Object get;
}
