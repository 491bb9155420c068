/*
 * Builds a PopulousComponent for an Android context by wiring dependency providers and helper
 * objects. createComponent fails fast on a null context, then layers providers: the
 * TimeSource.SYSTEM provider and the context source feed two factory-backed providers, which feed
 * the Engine-based provider that yields DispatchHelper's Executable. The component receives new
 * context, service, dispatch and messenger helpers, plus the values read from the time provider
 * and the lazy provider.
 */
package unnamed;

import android.content.Context;

import io.flutter.embedding.engine.plugins.FlutterPlugin;

public final class DefaultPopulousComponent extends PrimesComponent implements FlutterPlugin {

  @Override
  public final PopulousComponent createComponent(Context context) {
    // Dereferencing context makes a null argument throw NullPointerException here, before any
    // holder or provider captures it.
    context.getClass();
    ContextSource contextSource = new ContextHolder(context);
    DependencyProvider of = InstanceHolder.of(TimeSource.SYSTEM);
    DependencyProvider sharedProvider1 = Providers.cached(new ProviderFactory2(contextSource, of, 10));
    DependencyProvider sharedProvider2 = Providers.cached(new PrimaryFactory((DependencyProvider) sharedProvider1, (DependencyProvider) of, (DependencyProvider) DefaultProviders.nullProvider, 11, (byte[]) null));
    // sharedProvider1 and sharedProvider2 reach the component only through this provider, as
    // inputs to Engine.
    DependencyProvider sharedProvider3 = Providers.cached(new ProviderFactory2(new Engine(contextSource, of, sharedProvider2, new ProxyBinding(new ContextBinding(contextSource))), DefaultProviders.emptyOptionalProvider, 9, null));
    DependencyProvider lazyProvider = Providers.lazy(new ProviderFactory2(contextSource, 19));

    ContextHolder contextHolder = new ContextHolder(context);

    ServiceDependencies serviceDependencies = new ServiceDependencies(context);

    // get() runs during construction, so the provider chain is resolved before the component
    // exists.
    DispatchHelper dispatchHelper = new DispatchHelper(context, (Executable) sharedProvider3.get());

    MessengerFactory messengerFactory = new MessengerFactory(context,
        ClientRegistry.of(new IndexedFunction(context, 10)));

    return new PopulousComponent(
        contextHolder,
        serviceDependencies,
        dispatchHelper,
        messengerFactory,
        (TimeSource) of.get(),
        (ServiceDependencies) lazyProvider.get());
  }
}
