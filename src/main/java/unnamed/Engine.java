/*
 * Holds the four bindings of DefaultPopulousComponent's start-up hook. The fields are final and
 * package-private and are set once in the constructor, so code in this package reads them
 * directly. None of them is checked for null.
 */
package unnamed;

/**
 * The state {@link DefaultPopulousComponent} binds its start-up hook to: the app context, the
 * clock, the primary binding and a proxy of the context binding.
 */
public final class Engine {
    final ContextSource contextSource;
    final DependencyProvider clockProvider;
    final DependencyProvider primaryProvider;
    final ProxyBinding contextBinding;

    public Engine(ContextSource contextSource, DependencyProvider clockProvider,
            DependencyProvider primaryProvider, ProxyBinding contextBinding) {
        this.contextSource = contextSource;
        this.clockProvider = clockProvider;
        this.primaryProvider = primaryProvider;
        this.contextBinding = contextBinding;
    }
}
