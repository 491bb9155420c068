/*
 * Builds one of several objects on demand: the int given at construction picks the branch of get()
 * that runs. Each branch pulls its dependencies from the five stored providers and passes them to
 * a constructor, and get() reads the providers afresh on every call. Several branches cast a
 * provider to a concrete factory type, so a caller must supply providers of the exact types the
 * chosen selector expects, or get() throws ClassCastException. The constructors differ only in the
 * order in which their arguments reach the fields.
 */
package unnamed;

import android.content.Context;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

public final class ComponentFactory2 implements InstanceFactory {
	/**
	 * Picks the branch in get(), and values outside 0..10 reach the default branch.
	 */
	private final int selector;
    /**
     * No provider field has a fixed role, because what each one supplies depends on selector; for
     * example, first gives the GnpComponent for selector 0 but the TaskTracker for selector 2.
     */
    private final InstanceProvider first;
    private final InstanceProvider second;
    private final InstanceProvider third;
    private final InstanceProvider fourth;
    private final InstanceProvider fifth;

    /**
     * Assigns the arguments to the fields in order, while each overload below assigns the same
     * fields from different argument positions.
     */
    public ComponentFactory2(InstanceProvider first, InstanceProvider second, InstanceProvider third, InstanceProvider fourth, InstanceProvider fifth, int selector) {
        this.selector = selector;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }
    
    /**
     * The array argument is never read and only chooses this overload, which maps argument 1 to
     * second, argument 2 to third and argument 3 to first.
     */
    public ComponentFactory2(InstanceProvider second, InstanceProvider third, InstanceProvider first, InstanceProvider fourth, InstanceProvider fifth, int selector, byte[] arr) {
    	this.selector = selector;
		this.second = second;
		this.third = third;
		this.first = first;
		this.fourth = fourth;
		this.fifth = fifth;
	}

    /**
     * A bare null literal as the last argument would be ambiguous among these array overloads, so
     * callers must pass a typed array or a cast null to reach one of them.
     */
    public ComponentFactory2(InstanceProvider fourth, InstanceProvider second, InstanceProvider fifth, InstanceProvider first, InstanceProvider third, int selector, float[] arr) {
    	this.selector = selector;
    	this.fourth = fourth;
		this.second = second;
		this.fifth = fifth;
		this.first = first;
		this.third = third;
	}
    
    public ComponentFactory2(InstanceProvider first, InstanceProvider fifth, InstanceProvider third, InstanceProvider fourth, InstanceProvider second, int selector, int[] arr) {
    	this.selector = selector;
		this.first = first;
		this.fifth = fifth;
		this.third = third;
		this.fourth = fourth;
		this.second = second;
	}
    
    public ComponentFactory2(InstanceProvider fifth, InstanceProvider first, InstanceProvider third, InstanceProvider fourth, InstanceProvider second, int selector, short[] arr) {
    	this.selector = selector;
		this.fifth = fifth;
		this.first = first;
		this.third = third;
		this.fourth = fourth;
		this.second = second;
	}

	public ComponentFactory2(InstanceProvider first, InstanceProvider second, InstanceProvider fourth, InstanceProvider fifth, InstanceProvider third, int selector, boolean[] arr) {
    	this.selector = selector;
		this.first = first;
		this.second = second;
		this.fourth = fourth;
		this.fifth = fifth;
		this.third = third;
	}

	public ComponentFactory2(InstanceProvider first, InstanceProvider third, InstanceProvider fifth, InstanceProvider second, InstanceProvider fourth, int selector, char[][] arr) {
    	this.selector = selector;
		this.first = first;
		this.third = third;
		this.fifth = fifth;
		this.second = second;
		this.fourth = fourth;
	}
	
	public ComponentFactory2(InstanceProvider third, InstanceProvider fifth, InstanceProvider second, InstanceProvider fourth, InstanceProvider first, int selector, int[][] arr) {
    	this.selector = selector;
		this.third = third;
		this.fifth = fifth;
		this.second = second;
		this.fourth = fourth;
		this.first = first;
	}
	
	public ComponentFactory2(InstanceProvider fourth, InstanceProvider third, InstanceProvider first, InstanceProvider fifth, InstanceProvider second, int selector, boolean[][] arr) {
    	this.selector = selector;
		this.fourth = fourth;
		this.third = third;
		this.first = first;
		this.fifth = fifth;
		this.second = second;
	}

	@Override
	public final Object get() {
        // Within each case, providers are resolved in the order written, so this is the order in
        // which the dependencies get built.
        switch (this.selector) {
            case 0: {
                GnpComponent component = ((GnpComponentProvider) this.first).get();
                Clock clock = (Clock) this.second.get();
                SdkConfig sdkConfig = (SdkConfig) this.third.get();
                // The fourth provider is wrapped by Lazies.lazy instead of being resolved here,
                // which leaves its value unbuilt when get() returns.
                LoggingProvider clientInfo = Lazies.lazy(this.fourth);
                String accountName = (String) this.fifth.get();
                return new PromotionsManager(component, clientInfo, accountName);
            }
            case 1: {
            	EventLogger eventLogger = (EventLogger) this.second.get();
				EventRegistry eventRegistry = (EventRegistry) this.third.get();
				LoggingProvider lazyProvider = Lazies.lazy(this.first);
				// The first provider is deferred through Lazies.lazy, while the fourth and fifth
				// are cast to concrete factories and resolved now.
				DispatcherContext dispatcherContext = ((DispatcherContextFactory) this.fourth).provide();
				Map map = ((MapProviderFactory) this.fifth).get();
				return new RegistrationHandler(eventLogger, eventRegistry, lazyProvider, dispatcherContext, map);
            }
			case 2: {
                TaskTracker taskTracker = ((TaskTrackerFactory) this.first).get();
                ListeningExecutor executor = (ListeningExecutor) this.second.get();
                Locks locks = ((LocksFactory) this.third).get();
                RecordStore recordStore = (RecordStore) this.fourth.get();
                // Both executors are ListeningExecutors, so a swap of the second and fifth
                // providers would still compile but would reverse their positions in the
                // RecordSyncer constructor.
                ListeningExecutor executor2 = (ListeningExecutor) this.fifth.get();
            	return new RecordSyncer(taskTracker, executor, locks, recordStore, executor2);
            }
            case 3: {
                // The Context comes from the fifth provider and the Set from the first, so the
                // argument order of this case does not follow the field names.
                Context context = ((ContextModule) this.fifth).provide();
                Set set = ((SetProviderFactory) this.first).get();
                NotificationHelper notificationHelper = (NotificationHelper) this.third.get();
                InboxEventFactory eventFactory = (InboxEventFactory) this.fourth.get();
                RenderContext renderContext = (RenderContext) this.second.get();
                return new InboxEventHandler(context, set, notificationHelper, eventFactory, renderContext);
            }
            case 4: {
                DatabaseHelper databaseHelper = (DatabaseHelper) this.first.get();
                SqlQueryBuilder queryBuilder = (SqlQueryBuilder) this.fifth.get();
                // The three DispatcherContexts reach BoundedQueue in the order third, fourth,
                // second provider.
                DispatcherContext context1 = ((DispatcherContextFactory) this.third).provide();
                DispatcherContext context2 = ((DispatcherContextFactory) this.fourth).provide();
                DispatcherContext context3 = ((DispatcherContextFactory) this.second).provide();
            	return new BoundedQueue(databaseHelper, queryBuilder, context1, context2, context3);
            }
			case 5: {
                InboxRepository repository = (InboxRepository) this.first.get();
                InboxEventFactory eventFactory = (InboxEventFactory) this.second.get();
                SqlQueryBuilder queryBuilder = (SqlQueryBuilder) this.fourth.get();
                Clock clock = (Clock) this.fifth.get();
                // The third provider must be an OptionalSettingFactory, and its CallingApp result
                // is the last constructor argument.
                CallingApp setting = ((OptionalSettingFactory) this.third).provide();
            	return new InboxSyncer(repository, eventFactory, queryBuilder, setting);
            }
            case 6: {
                ThreadStore threadStore = (ThreadStore) this.fourth.get();
                StorageHelper storageHelper = (StorageHelper) this.second.get();
                LoggingProvider lazyProvider = Lazies.lazy(this.fifth);
                TaskScheduler scheduler = ((TaskSchedulerFactory) this.first).get();
                TaskHandler handler = ((TaskHandlerFactory) this.third).provide();
            	return new TaskRunner(threadStore, storageHelper, lazyProvider, scheduler, handler);
            }
            case 7: {
                Clock clock = (Clock) this.fourth.get();
                AccountResolver accountResolver = ((AccountResolverFactory) this.second).get();
                ChannelHelper channelHelper = ((ChannelHelperFactory) this.fifth).get();
                PayloadParser payloadParser = (PayloadParser) this.first.get();
                ThreadUpdater threadUpdater = (ThreadUpdater) this.third.get();
            	return new ExecutorPair(clock, accountResolver, channelHelper, payloadParser, threadUpdater);
            }
            case 8: {
                String name = (String) this.first.get();
                SqlQueryBuilder queryBuilder = ((QueryBuilderFactory) this.third).get();
                Clock clock = (Clock) this.fifth.get();
                ((ContextModule) this.fourth).provide();
            	// The second provider is handed over unresolved, which leaves it to StoreOpener to
            	// call get() on it.
            	return new StoreOpener(name, queryBuilder, clock, this.second);
            }
            case 9: {
                StoreProvider storeProvider = ((StoreProviderFactory) this.third).get();
                ConfigService configService = (ConfigService) this.fifth.get();
                Executor executor = (Executor) this.second.get();
                LoggingProvider lazyProvider = Lazies.lazy(this.fourth);
            	// The first provider is passed through unresolved, and the fourth is wrapped
            	// lazily.
            	return new StoreManager(storeProvider, configService, executor, lazyProvider, this.first);
            }
            case 10: {
                ((SettingsFactory) this.third).provide();
                // The fifth provider must be a ConstantProvider that holds a CallingApp, and
                // presence is read from its stored instance without calling get().
                boolean present = ((CallingApp) ((ConstantProvider) this.fifth).instance).isPresent();
                CallingApp option = ((OptionalFactory) this.second).get();
                // The first provider supplies the StoreFactory only when both optionals are
                // present; if present is true but option is absent, the fourth is used. Only the
                // chosen provider has get() called on it.
                StoreFactory storeFactory = present && option.isPresent() ? (StoreFactory) this.first.get() : (StoreFactory) this.fourth.get();
            	return new StoreFactoryHolder(storeFactory);
            }
            default:
            	return new BoundedQueue(this.fourth, this.third, this.first, this.fifth, this.second, null);
        }
    }
}
