/*
 * Builds the dependency component for Populous clients on the first request and caches it for
 * every later call. createComponent wires providers around the application context: storage, an
 * engine with its event sink, and a clock and network stack. The clock, network stack and sink
 * feed ContextManagerProvider, whose cached manager is wrapped in ValueProvider. The resulting
 * bindings fill the slots of PopulousComponent.
 */
package unnamed;

import android.content.Context;

import io.flutter.embedding.engine.plugins.FlutterPlugin;

import java.util.List;

/**
 * Flutter plugin for Populous.
 */
public final class PopulousPlugin extends PopulousListener
    implements FlutterPlugin {

  /**
   * Null until the first createComponent call. After that it is returned as is, whatever context
   * is passed.
   */
  private PopulousComponent component;

  public PopulousPlugin() {}

  public PopulousPlugin(int i) {}

  @Override
  public final PopulousComponent createComponent(Context context) {
    PopulousComponent result = component;
    if (result == null) {
      DependencyProvider nullProvider = DefaultProviders.nullProvider;
      Context applicationContext = context.getApplicationContext();
      // getClass() makes a null application context fail here with NullPointerException before any
      // provider is made.
      applicationContext.getClass();
      DependencyFactory contextProvider = InstanceHolder.of(applicationContext);
      ContextBoundFactory contextBoundFactory = new ContextBoundFactory(contextProvider, nullProvider, 8, null);
      DependencyProvider storageProvider = Providers.cached(new ContextBoundFactory(contextProvider, contextBoundFactory, 9));
      List individualProviders = PresizedLists.create(0);
      List collectionProviders = PresizedLists.create(1);
      collectionProviders.add(SetElementProvider.INSTANCE);
      ProviderSet providerSet = new ProviderSet(individualProviders, collectionProviders);
      DependencyProvider emptyOptionalProvider = DefaultProviders.emptyOptionalProvider;
      OptionalProviderFactory optionalFactory = new OptionalProviderFactory(emptyOptionalProvider);
      OptionalWrapperFactory optionalWrapper = new OptionalWrapperFactory(optionalFactory);
      DependencyFactory emptySet = ProviderSet.EMPTY;
      EngineConfigFactory engineConfigFactory = new EngineConfigFactory(contextProvider, providerSet, nullProvider, optionalWrapper, emptySet, emptySet, nullProvider);
      DependencyProvider engineProvider = Providers.cached(new EngineFactory(engineConfigFactory, emptySet));
      SinkProvider sinkProvider = new SinkProvider(engineProvider);
      DependencyProvider clockProvider = SingleCheckProviders.of(ClockProvider.INSTANCE);
      DependencyProvider contextClockProvider = Providers.cached(new ContextBoundFactory(contextProvider, clockProvider, 15));
      DependencyProvider optionalMappingProvider = Providers.cached(new IndexedOptionalFactory(emptyOptionalProvider, 2));
      // The network stack gets the context, a context-bound clock, the raw clock, the optional
      // mapping provider and the optional factory, with nullProvider in three slots.
      DependencyProvider networkProvider = Providers.cached(new NetworkStackFactory(contextProvider, contextClockProvider, clockProvider, nullProvider, nullProvider, nullProvider, optionalMappingProvider, optionalFactory));
      // This provider goes to two factories: wrapped in a cached SingleDependencyFactory for the
      // context manager, and directly to managerDependencies.
      ContextManagerProvider contextManagerProvider = new ContextManagerProvider(contextProvider, sinkProvider, networkProvider, clockProvider);
      DependencyProvider contextManager = Providers.cached(new SingleDependencyFactory(contextManagerProvider, 16));
      ValueProvider valueProvider = new ValueProvider(contextManager);
      DependencyProvider sharedProvider = Providers.cached(new ContextBoundFactory(contextProvider, nullProvider, 10, null));
      // The locator combines cached storage, the context-manager ValueProvider and sharedProvider,
      // which fills two slots.
      MultiDependencyFactory locatorFactory = new MultiDependencyFactory(storageProvider, (DependencyProvider) valueProvider, sharedProvider, sharedProvider, 12, (float[][]) null);
      ContextBoundFactory contextOnlyBoundFactory = new ContextBoundFactory(contextProvider, nullProvider, 11, null);
      DependencyProvider managerDependencies = Providers.cached(new MultiDependencyFactory((DependencyProvider) contextManagerProvider, optionalMappingProvider, (DependencyProvider) optionalFactory, (DependencyProvider) emptySet, 13, (boolean[][]) null));
      ContextDependencyFactory contextDependencyFactory = new ContextDependencyFactory(contextProvider, managerDependencies, nullProvider, 12);
      SingleDependencyFactory contextOnlyFactory = new SingleDependencyFactory(contextProvider, 17);
      DependencyProvider checkedContextProvider = SingleCheckProviders.of(new SingleDependencyFactory(contextProvider, 15));
      IndexedProviderWrapper wrappedProvider = new IndexedProviderWrapper(checkedContextProvider, 1);
      DependencyProvider executorProvider = Providers.cached(ExecutorBindingProvider.INSTANCE);
      // Every binding is passed through Providers.lazy except the sixth slot, which gets
      // AbsentValue.INSTANCE directly.
      result = new PopulousComponent(Providers.lazy(locatorFactory), Providers.lazy(contextOnlyBoundFactory),
          Providers.lazy(contextDependencyFactory), Providers.lazy(contextOnlyFactory),
          Providers.lazy(clockProvider), AbsentValue.INSTANCE, Providers.lazy(wrappedProvider),
          Providers.lazy(executorProvider), Providers.lazy(TraceBindingProvider.INSTANCE),
          Providers.lazy(MetricsBindingProvider.INSTANCE));
      component = result;
    }
    return result;
  }
}
