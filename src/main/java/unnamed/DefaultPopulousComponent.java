package unnamed;

import android.content.Context;

import io.flutter.embedding.engine.plugins.FlutterPlugin;

public final class DefaultPopulousComponent extends PrimesComponent implements FlutterPlugin {

  @Override
  public final ContactDataBuilder createComponent(Context context) {
    context.getClass();
    ContextSource contextSource = ContextSources.of(context);
    ValueProvider of = Providers.of(ClockSources.SYSTEM);
    ValueProvider sharedProvider1 = ProviderFactories.createCached(new DependencyFactory(contextSource, of, 10));
    ValueProvider sharedProvider2 = ProviderFactories.createCached(new PrimaryFactory((BoundProvider) sharedProvider1, (BoundProvider) of, (BoundProvider) ProviderConstants.DEFAULT_PROVIDER, 11, (byte[]) null));
    ValueProvider sharedProvider3 = ProviderFactories.createCached(new DependencyFactory(new Engine(contextSource, of, sharedProvider2, new ProxyBinding(new ContextBinding(contextSource))), SourceConstants.DEFAULT_SOURCE, 9, null));
    ValueProvider lazyProvider = Providers.of(new ProviderFactory2(contextSource, 19));

    ContextHolder contextHolder = new ContextHolder(context);

    ServiceDependencies serviceDependencies = new ServiceDependencies(context);

    DispatchHelper dispatchHelper = new DispatchHelper(context, (Executable) sharedProvider3.get());

    MessengerFactory messengerFactory = new MessengerFactory(context,
        StringUtils.wrap(new IndexedFunction(context, 10)));

    return new ContactDataBuilder(
        contextHolder,
        serviceDependencies,
        dispatchHelper,
        messengerFactory,
        (TimeSource) of.get(),
        (ServiceDependencies) lazyProvider.get());
  }
}
