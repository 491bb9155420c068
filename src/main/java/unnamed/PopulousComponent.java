/*
 * Holds the ten bindings of the people-suggestion client: nine providers and one absent optional
 * value. The first constructor stores them as given. The second builds them from concrete parts,
 * wrapping each part in an InstanceHolder, and fills the trace and metrics slots with shared
 * singleton providers.
 */
package unnamed;

/**
 * The dependency component (dependency locator) of the people-suggestion (Populous) client: the
 * lazy providers of its bindings, as {@link PopulousPlugin#createComponent} wires them, or made
 * from the parts {@link DefaultPopulousComponent} builds.
 */
public final class PopulousComponent implements AppStorage {
    public final DependencyProvider locatorProvider;
    public final DependencyProvider contextBindingProvider;
    public final DependencyProvider contextDependencyProvider;
    public final DependencyProvider contextProvider;
    public final DependencyProvider clockProvider;
    /** The optional binding no module fills (absent). */
    public final Object absentBinding;
    public final DependencyProvider checkedContextProvider;
    public final DependencyProvider executorProvider;
    public final DependencyProvider traceProvider;
    public final DependencyProvider metricsProvider;

    public PopulousComponent(DependencyProvider locatorProvider, DependencyProvider contextBindingProvider,
            DependencyProvider contextDependencyProvider, DependencyProvider contextProvider,
            DependencyProvider clockProvider, Object absentBinding, DependencyProvider checkedContextProvider,
            DependencyProvider executorProvider, DependencyProvider traceProvider,
            DependencyProvider metricsProvider) {
        this.locatorProvider = locatorProvider;
        this.contextBindingProvider = contextBindingProvider;
        this.contextDependencyProvider = contextDependencyProvider;
        this.contextProvider = contextProvider;
        this.clockProvider = clockProvider;
        this.absentBinding = absentBinding;
        this.checkedContextProvider = checkedContextProvider;
        this.executorProvider = executorProvider;
        this.traceProvider = traceProvider;
        this.metricsProvider = metricsProvider;
    }

    /**
     * The component as {@link DefaultPopulousComponent} builds it: the context, its service
     * dependencies, the dispatch and messenger parts, the clock and the lazy service dependencies.
     */
    public PopulousComponent(ContextHolder contextHolder, ServiceDependencies serviceDependencies,
            DispatchHelper dispatchHelper, MessengerFactory messengerFactory, TimeSource clock,
            ServiceDependencies lazyDependencies) {
        // Arguments go in the first constructor's order. The messenger factory fills the locator
        // slot, the lazy dependencies fill the context-binding slot, the service dependencies fill
        // the context-dependency slot, and the holder's context fills the context slot. The holder
        // itself fills the checked-context slot and the dispatch helper fills the executor slot.
        // The context is read once, here, so contextHolder must already have it when the component
        // is built.
        this(InstanceHolder.of(messengerFactory), InstanceHolder.of(lazyDependencies),
                InstanceHolder.of(serviceDependencies), InstanceHolder.of(contextHolder.getContext()),
                InstanceHolder.of(clock), AbsentValue.INSTANCE, InstanceHolder.of(contextHolder),
                InstanceHolder.of(dispatchHelper), TraceBindingProvider.INSTANCE,
                MetricsBindingProvider.INSTANCE);
    }
}
