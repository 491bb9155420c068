package unnamed;

/** The lazy injector type. */
public class LazyInjector {
    public Object get() {
        return get;
    }
    private Object get;
}
