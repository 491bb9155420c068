/*
 * A five-field holder whose role depends on which constructor filled it. The constructor taking a
 * byte array sets up a 128-slot ring of tasks, and offer, poll, takeAt and size work on that ring.
 * The ring holds at most 127 tasks and keeps a count of blocking ones. Other constructors store
 * providers, contexts, lock and maps, reflection handles, or metric objects, and the methods that
 * cast those fields work only on instances built by the matching constructor. On any other
 * instance the cast throws ClassCastException. The static mergeExperimentTokens works apart from
 * any instance and merges token bundles into a log event builder.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.util.ArrayMap;

import androidx.window.extensions.embedding.ActivityEmbeddingComponent;

import j$.util.concurrent.ConcurrentHashMap;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReferenceArray;
import java.util.concurrent.locks.ReentrantLock;

public final class BoundedQueue {
	/**
	 * Every field is typed Object and is cast at each use, so its real type is whatever the chosen
	 * constructor stored; the names describe only the ring buffer layout.
	 */
	public final Object producerIndex;
	public final Object aux;
	public final Object consumerIndex;
	public final Object waiters;
	public final Object slots;

	/**
	 * Stores the context and four providers as given, with no null checks.
	 */
	public BoundedQueue(Context consumerIndex, DependencyProvider waiters, DependencyFactory aux, DependencyProvider producerIndex, DependencyProvider slots) {
		this.consumerIndex = consumerIndex;
		this.waiters = waiters;
		this.aux = aux;
		this.producerIndex = producerIndex;
		this.slots = slots;
	}

	/**
	 * Reached only through createWithOptions; producerIndex keeps the reference context.styles had
	 * at this moment, so reassigning that field later is not seen here.
	 */
	private BoundedQueue(String s, ConnectionContext context, Backend backend, ConnectionOptions options) {
		this.waiters = s;
		this.consumerIndex = context;
		this.producerIndex = context.styles;
		this.slots = backend;
		this.aux = options;
	}

	/**
	 * Each getClass() call throws NullPointerException on a null argument; slots is the only
	 * provider stored without that check.
	 */
	public BoundedQueue(InstanceProvider waiters, InstanceProvider consumerIndex, InstanceProvider aux, InstanceProvider slots, InstanceProvider producerIndex, byte[] bs) {
		waiters.getClass();
		this.waiters = waiters;
		consumerIndex.getClass();
		this.consumerIndex = consumerIndex;
		aux.getClass();
		this.aux = aux;
		this.slots = slots;
		producerIndex.getClass();
		this.producerIndex = producerIndex;
	}

	/**
	 * Ring buffer setup: 128 slots, producer, consumer and blocking counters all at 0, and aux
	 * starting as a null cell. The counters only grow and are masked with 127 when a slot is
	 * chosen.
	 */
	public BoundedQueue(byte[] bs) {
		this.slots = new AtomicReferenceArray(128);
		TraceMode trace1 = TraceMode.DEFAULT;
		this.aux = new AtomicRefCell(null, trace1);
		TraceMode trace2 = TraceMode.DEFAULT;
		this.producerIndex = new AtomicIntCell(0, trace2);
		TraceMode trace3 = TraceMode.DEFAULT;
		this.consumerIndex = new AtomicIntCell(0, trace3);
		this.waiters = new AtomicIntCell(0, trace3);
	}

	/**
	 * All five providers are null-checked through getClass() before being stored.
	 */
	public BoundedQueue(InstanceProvider producerIndex, InstanceProvider waiters, InstanceProvider slots, InstanceProvider consumerIndex, InstanceProvider aux) {
		producerIndex.getClass();
		this.producerIndex = producerIndex;
		waiters.getClass();
		this.waiters = waiters;
		slots.getClass();
		this.slots = slots;
		consumerIndex.getClass();
		this.consumerIndex = consumerIndex;
		aux.getClass();
		this.aux = aux;
	}

	/**
	 * The lock and maps are assigned before the calculator and callback are registered, so
	 * anything the component calls back into already finds them set.
	 */
	public BoundedQueue(ActivityEmbeddingComponent waiters) {
		waiters.getClass();
		this.waiters = waiters;
		this.slots = new ReentrantLock();
		this.producerIndex = new ArrayMap();
		this.aux = new ArrayMap();
		this.consumerIndex = new ArrayMap();
		new ArrayMap();
		CapacityConfig capacityConfig = new CapacityConfig();
		capacityConfig.setCapacity(8);
		waiters.setActivityStackAttributesCalculator(new StackAttributesCalculator(this));
		waiters.registerActivityStackCallback(new InlineExecutor(6), new StackCallback(this));
	}

	/**
	 * Builds reflection handles. slots holds the message class, which asSubclass rejects with
	 * ClassCastException unless it extends ProtoMessage, and consumerIndex holds its getScopes
	 * method. The named class is loaded without being initialized, producerIndex holds its
	 * newBuilder method, and waiters holds build on the builder type that newBuilder returns. Any
	 * missing method throws NoSuchMethodException.
	 */
	public BoundedQueue(Class producerIndex, ClassLoader loader) throws ClassNotFoundException, NoSuchMethodException {
		this.slots = producerIndex.asSubclass(ProtoMessage.class);
		this.consumerIndex = ((Class) slots).getMethod("getScopes", new Class[0]);
		Class builderClass = Class.forName("ipj", false, loader).asSubclass(ProtoMessage.class);
		this.producerIndex = builderClass.getDeclaredMethod("newBuilder", new Class[0]);
		Class<?> builderType = ((Method) this.producerIndex).getReturnType();
		this.waiters = builderType.getMethod("build", new Class[0]);
		// Each of the five entries pairs a getter on the message class with the builder setter
		// whose parameter type equals that getter's return type.
		this.aux = new ArrayList();
		((List) this.aux).add(new PropertyAccessor(((Class) slots).getMethod("getClientId", new Class[0]), builderType.getMethod("setClientId", new Class[]{((Class) slots).getMethod("getClientId", new Class[0]).getReturnType()})));
		((List) this.aux).add(new PropertyAccessor(((Class) slots).getMethod("getClientEmail", new Class[0]), builderType.getMethod("setClientEmail", new Class[]{((Class) slots).getMethod("getClientEmail", new Class[0]).getReturnType()})));
		((List) this.aux).add(new PropertyAccessor(((Class) slots).getMethod("getPrivateKey", new Class[0]), builderType.getMethod("setPrivateKey", new Class[]{((Class) slots).getMethod("getPrivateKey", new Class[0]).getReturnType()})));
		((List) this.aux).add(new PropertyAccessor(((Class) slots).getMethod("getPrivateKeyId", new Class[0]), builderType.getMethod("setPrivateKeyId", new Class[]{((Class) slots).getMethod("getPrivateKeyId", new Class[0]).getReturnType()})));
		((List) this.aux).add(new PropertyAccessor(((Class) slots).getMethod("getQuotaProjectId", new Class[0]), builderType.getMethod("setQuotaProjectId", new Class[]{((Class) slots).getMethod("getQuotaProjectId", new Class[0]).getReturnType()})));
	}

	/**
	 * Only the first two arguments are null-checked, and the settings store lands in slots while
	 * the repository lands in waiters.
	 */
	public BoundedQueue(SettingsStore waiters, StateRepository consumerIndex, TaskExecutor producerIndex, TaskExecutor aux, TaskExecutor slots) {
		waiters.getClass();
		consumerIndex.getClass();
		this.slots = waiters;
		this.waiters = consumerIndex;
		this.producerIndex = producerIndex;
		this.consumerIndex = aux;
		this.aux = slots;
	}

	/**
	 * The context and the event sink are null-checked; the host, connection context and style
	 * source are stored as given.
	 */
	public BoundedQueue(ComponentHost waiters, Context consumerIndex, ConnectionContext slots, StyleSource producerIndex, EventSink aux) {
		this.slots = slots;
		consumerIndex.getClass();
		this.consumerIndex = consumerIndex;
		this.producerIndex = producerIndex;
		aux.getClass();
		this.aux = aux;
		this.waiters = waiters;
	}

	public BoundedQueue(ScheduledExecutorService scheduledExecutorService, MetricTransport transport, Application application) {
		CommonUtils.memoize(new DeferredMetric(this, 12));
		CommonUtils.memoize(new DeferredCounter(this, 2));
		// Of the memoized suppliers, only the ones created here and for aux and slots are kept in
		// fields.
		this.consumerIndex = CommonUtils.memoize(new DeferredCounter(this, 3));
		CommonUtils.memoize(new DeferredCounter(this, 4));
		CommonUtils.memoize(new DeferredCounter(this, 5));
		CommonUtils.memoize(new DeferredMetric(this, 13));
		this.aux = CommonUtils.memoize(new DeferredMetric(this, 14));
		CommonUtils.memoize(new DeferredMetric(this, 15));
		this.slots = CommonUtils.memoize(new DeferredMetric(this, 16));
		CommonUtils.memoize(new DeferredMetric(this, 17));
		CommonUtils.memoize(new DeferredMetric(this, 18));
		CommonUtils.memoize(new DeferredMetric(this, 19));
		CommonUtils.memoize(new DeferredMetric(this, 20));
		CommonUtils.memoize(new DeferredCounter(this, 1));
		CommonUtils.memoize(new DeferredCounter(this, 0));
		// The registry is looked up by name, so every instance built this way shares one registry
		// object.
		this.producerIndex = MetricRegistry.forName("STREAMZ_ONEGOOGLE_ANDROID");
		MetricRegistry registry = (MetricRegistry) this.producerIndex;
		MetricExporter exporter = ((MetricRegistry) this.producerIndex).exporter;
		// The registry's existing exporter is reused when present and only its transport is
		// replaced, so the latest constructor's transport wins; otherwise a new exporter is
		// created. A non-null exporter of another class fails the cast.
		if (exporter == null) {
			MetricRegistry sameRegistry = (MetricRegistry) this.producerIndex;
			this.waiters = DefaultMetricExporter.create(transport, scheduledExecutorService, (MetricRegistry) this.producerIndex, application);
		} else {
			this.waiters = exporter;
			((DefaultMetricExporter) exporter).transport = transport;
		}
	}

	/**
	 * Creates the flag, set to false, and four empty concurrent maps.
	 */
	public BoundedQueue() {
		this.producerIndex = new AtomicBoolean(false);
		this.waiters = new ConcurrentHashMap();
		this.consumerIndex = new ConcurrentHashMap();
		this.slots = new ConcurrentHashMap();
		this.aux = new ConcurrentHashMap();
	}

	/**
	 * Bundles come from the supplier only when builder.tokenSources is non-empty, then from each
	 * package name the mapper resolves to a non-null value. One bundle is used unchanged; several
	 * are concatenated field by field into a new bundle. With no bundles the builder is left
	 * untouched and no exception is thrown, even for a deidentified logger.
	 */
	public static void mergeExperimentTokens(LogEventBuilder builder, TokenSupplier supplier, TokenLookup mapper) {
		List<ExperimentTokenBundle> list = new ArrayList<>();
		// Package names go into a set, so a package reached through both the supplier and the
		// mapper is recorded once, though its bundle is added twice to the list.
		Set<String> set = new HashSet<>();
		if (!builder.tokenSources.isEmpty()) {
			for (PackageTokens packageTokens : (Set<PackageTokens>) supplier.get()) {
				list.add(packageTokens.tokens);
				set.add(packageTokens.packageName);
			}
		}
		List<String> packageNames = builder.packageNames;
		if (packageNames != null) {
			for (String s : packageNames) {
				PackageTokens packageTokens = (PackageTokens) mapper.apply(s);
				if (packageTokens != null) {
					list.add(packageTokens.tokens);
					set.add(s);
				}
			}
		}
		if (!list.isEmpty()) {
			ExperimentTokenBundle merged;
			if (list.size() == 1) {
				merged = list.get(0);
			} else {
				// The label survives only when every bundle carries the same one
				String s2 = "";
				if (!list.isEmpty()) {
					String s = list.get(0).label;
					boolean sameLabel = true;
					Iterator it = list.iterator();
					while (it.hasNext()) {
						if (!StringUtils.equal(s, ((ExperimentTokenBundle) it.next()).label)) {
							sameLabel = false;
							break;
						}
					}
					if (sameLabel) {
						s2 = list.get(0).label;
					}
				}
				byte[][] selected1 = ExperimentTokenBundle.collect(list, new TokenFieldSelector(1));
				byte[][] selected0 = ExperimentTokenBundle.collect(list, new TokenFieldSelector(0));
				byte[][] selected2 = ExperimentTokenBundle.collect(list, new TokenFieldSelector(2));
				byte[][] selected3 = ExperimentTokenBundle.collect(list, new TokenFieldSelector(3));
				// Example: experimentIds [1,2], null and [3] merge to [1,2,3]; the result stays
				// null only when no bundle has any array.
				boolean noExperimentIds = true;
				int experimentIdCount = 0;
				for (ExperimentTokenBundle bundle : list) {
					if (!(bundle == null || bundle.experimentIds == null)) {
						experimentIdCount += bundle.experimentIds.length;
						noExperimentIds = false;
					}
				}
				int[] experimentIds = null;
				if (!noExperimentIds) {
					experimentIds = new int[experimentIdCount];
					int pos = 0;
					for (ExperimentTokenBundle bundle : list) {
						if (!(bundle == null || bundle.experimentIds == null)) {
							for (int k = 0; k < bundle.experimentIds.length; k++) {
								experimentIds[pos] = bundle.experimentIds[k];
								pos++;
							}
						}
					}
				}
				// The single directToken of each bundle comes before its directTokens array. For
				// example, A with directToken a and directTokens [b], followed by B with [c],
				// gives [a,b,c].
				int directTokenCount = 0;
				boolean noDirectTokens = true;
				for (ExperimentTokenBundle bundle : list) {
					if (!(bundle == null || bundle.directToken == null)) {
						directTokenCount++;
						noDirectTokens = false;
					}
					if (!(bundle == null || bundle.directTokens == null)) {
						directTokenCount += bundle.directTokens.length;
						noDirectTokens = false;
					}
				}
				byte[][] directTokens = null;
				if (!noDirectTokens) {
					directTokens = new byte[directTokenCount][];
					int pos = 0;
					for (ExperimentTokenBundle bundle : list) {
						if (!(bundle == null || bundle.directToken == null)) {
							directTokens[pos] = bundle.directToken;
							pos++;
						}
						if (!(bundle == null || bundle.directTokens == null)) {
							for (int k = 0; k < bundle.directTokens.length; k++) {
								directTokens[pos] = bundle.directTokens[k];
								pos++;
							}
						}
					}
				}
				boolean noDimensionIds = true;
				int dimensionIdCount = 0;
				for (ExperimentTokenBundle bundle : list) {
					if (!(bundle == null || bundle.dimensionIds == null)) {
						dimensionIdCount += bundle.dimensionIds.length;
						noDimensionIds = false;
					}
				}
				int[] dimensionIds = null;
				if (!noDimensionIds) {
					dimensionIds = new int[dimensionIdCount];
					int pos = 0;
					for (ExperimentTokenBundle bundle : list) {
						if (!(bundle == null || bundle.dimensionIds == null)) {
							for (int k = 0; k < bundle.dimensionIds.length; k++) {
								dimensionIds[pos] = bundle.dimensionIds[k];
								pos++;
							}
						}
					}
				}
				boolean noExtraTokens = true;
				int extraTokenCount = 0;
				for (ExperimentTokenBundle bundle : list) {
					if (!(bundle == null || bundle.extraTokens == null)) {
						extraTokenCount += bundle.extraTokens.length;
						noExtraTokens = false;
					}
				}
				// The array is sized from the full extraTokens lengths while null entries are
				// skipped during the copy, so each null entry leaves a null slot at the end.
				byte[][] extraTokens = null;
				if (!noExtraTokens) {
					extraTokens = new byte[extraTokenCount][];
					int pos = 0;
					for (ExperimentTokenBundle bundle : list) {
						if (!(bundle == null || bundle.extraTokens == null)) {
							for (int k = 0; k < bundle.extraTokens.length; k++) {
								byte[] token = bundle.extraTokens[k];
								if (token != null) {
									extraTokens[pos] = token;
									pos++;
								}
							}
						}
					}
				}
				merged = new ExperimentTokenBundle(s2, null, selected1, selected0, selected2, selected3, experimentIds, directTokens, dimensionIds, extraTokens);
			}
			// The check runs before any builder field changes, so a deidentified logger leaves
			// addedPackageNames and experimentTokens as they were.
			if (builder.logger.isDeidentified()) {
				throw new IllegalArgumentException("addExperimentTokens forbidden on deidentified logger");
			}
			if (builder.addedPackageNames == null) {
				builder.addedPackageNames = new HashSet<>();
			}
			builder.addedPackageNames.addAll(set);
			if (builder.logger.isDeidentified()) {
				throw new IllegalArgumentException("addExperimentTokens forbidden on deidentified logger");
			} else if (merged != null) {
				if (builder.experimentTokens == null) {
					builder.experimentTokens = new ArrayList<>();
				}
				builder.experimentTokens.add(merged);
			}
		}
	}

	/**
	 * Same as createWithOptions with ConnectionOptions.defaults().
	 */
	public static BoundedQueue create(String s, ConnectionContext context, Backend closet) {
		return createWithOptions(s, context, closet, ConnectionOptions.defaults());
	}

	/**
	 * The socket name is passed through CommonUtils.normalize before it is stored in waiters.
	 */
	public static BoundedQueue createWithOptions(String socketName, ConnectionContext context, Backend backend, ConnectionOptions options) {
		return new BoundedQueue(CommonUtils.normalize(socketName), context, backend, options);
	}

	/**
	 * The style is chosen in a fixed order. With the feature flag on, a non-empty event whose
	 * entries are all flagged gets the flagged style. Next, an event in which every entry has a
	 * smart-address provenance gets the expansion or replacement style, and the first entry
	 * decides which. Otherwise type 0 gets the empty style and any other type the plain style.
	 * Each case returns the past or present variant according to the past argument.
	 */
	public final int computeStyle(EventGroup event, boolean past) {
		int lcsLimit;
		if (FeatureFlags.INSTANCE.get().enabled()) {
			List<EventEntry> entries = event.entries;
			int tapCount = entries.size();
			boolean cmsEvent = false;
			int i = 0;
			// Stops at the first entry that is not flagged
			while (true) {
				if (i < tapCount) {
					cmsEvent = ((EventEntry) entries.get(i)).flagged;
					i++;
					if (!cmsEvent) {
						break;
					}
				} else {
					break;
				}
			}
			// cmsEvent starts false, so an empty entry list never takes the flagged style.
			if (cmsEvent) {
				EventStyles styles = (EventStyles) producerIndex;
				return past ? styles.pastFlaggedStyle : styles.presentFlaggedStyle;
			}
		}
		if (!event.entries.isEmpty()) {
			List<EventEntry> list = event.entries;
			int size2 = list.size();
			boolean smartAddressEvent = true;
			int i2 = 0;
			// Every entry must carry a smart address provenance
			while (i2 < size2) {
				EventEntry entry = (EventEntry) list.get(i2);
				Set s;
				if (past) {
					lcsLimit = 1;
					s = entry.pastProvenances;
				} else {
					lcsLimit = 0;
					s = entry.presentProvenances;
				}
				Provenance unknownProvenance = Provenance.UNKNOWN_PROVENANCE;
				Iterator it = s.iterator();
				smartAddressEvent = false;
				while (it.hasNext()) {
					Provenance provenance = (Provenance) it.next();
					if (provenance == Provenance.SMART_ADDRESS_EXPANSION || provenance == Provenance.SMART_ADDRESS_REPLACEMENT) {
						smartAddressEvent = true;
						break;
					}
				}
				i2++;
				if (!smartAddressEvent) {
					past = lcsLimit == 1;
					break;
				}
			}
			// Expansion is checked first. If the first entry's set holds both provenances, the
			// expansion style is returned; for example, past sets {EXPANSION} and {REPLACEMENT}
			// with past=true give pastExpansionStyle.
			if (smartAddressEvent) {
				EventEntry first = (EventEntry) event.entries.get(0);
				Set provenances = past ? first.pastProvenances : first.presentProvenances;
				if (provenances.contains(Provenance.SMART_ADDRESS_EXPANSION)) {
					EventStyles styles = (EventStyles) producerIndex;
					if (past) {
						return styles.pastExpansionStyle;
					}
					return styles.presentExpansionStyle;
				} else if (provenances.contains(Provenance.SMART_ADDRESS_REPLACEMENT)) {
					EventStyles styles = (EventStyles) producerIndex;
					if (past) {
						return styles.pastReplacementStyle;
					}
					return styles.presentReplacementStyle;
				} else {
					return 0;
				}
			}
		}
		if (event.getType() == 0) {
			EventStyles styles = (EventStyles) producerIndex;
			if (past) {
				return styles.pastEmptyStyle;
			}
			return styles.presentEmptyStyle;
		} else {
			EventStyles styles = (EventStyles) producerIndex;
			if (past) {
				return styles.pastStyle;
			}
			return styles.presentStyle;
		}
	}

	/**
	 * Returns the past empty style from the EventStyles held in producerIndex.
	 */
	public final int getLimit() {
		return ((EventStyles) producerIndex).pastEmptyStyle;
	}

	/**
	 * Valid only on instances from createWithOptions, where consumerIndex is a ConnectionContext.
	 */
	public final int getFlags() {
		return ((ConnectionContext) consumerIndex).flags;
	}

	public final ServiceOptions getOptions() {
		return ((ConnectionContext) consumerIndex).options;
	}

	/**
	 * Each call creates a fresh RequestOptions and reads every provider again. A null request,
	 * context or tracker throws NullPointerException before the runner exists.
	 */
	public final RequestRunner buildRequest(final RequestParams request, final String conversationModeHeader, final int resultDelta) {
		return new RequestRunner(((LazyProvider) producerIndex).get(), ((SingletonProvider) waiters).get(), ((SingletonProvider) slots).get(), Objects.requireNonNull((RequestContext) ((InstanceProvider) consumerIndex).get()), new RequestOptions(), Objects.requireNonNull((RequestTracker) ((InstanceProvider) aux).get()), Objects.requireNonNull(request), conversationModeHeader, resultDelta);
	}

	/**
	 * Two's-complement subtraction keeps the count correct after the counters overflow; for
	 * example, producer 130 minus consumer 5 gives 125.
	 */
	public final int size() {
		return ((AtomicIntCell) producerIndex).value - ((AtomicIntCell) consumerIndex).value;
	}

    /**
     * Returns the argument itself when 127 tasks are held, keeping one of the 128 slots free. It
     * returns null once the task is stored.
     */
    public final QueuedTask offer(QueuedTask x) {
        if (size() == 127) {
            return x; // Queue is full, return the element to be added
        }

        if (x.blocking) {
            // Count blocking tasks held in the buffer
            ((AtomicIntCell)waiters).increment();
        }

        // For example, producer index 130 selects slot 130 & 127 = 2.
        int i = ((AtomicIntCell)producerIndex).value & 127;
        // A slot can still be occupied after poll has advanced the consumer index but before it
        // has cleared the slot, so the loop waits for it to empty.
        while (((AtomicReferenceArray) slots).get(i) != null) {
            // Spin-wait for the slot to become free
            Thread.yield();
        }

        // Set the element at the specified index and update the producer index
        ((AtomicReferenceArray) slots).lazySet(i, x);
        ((AtomicIntCell)producerIndex).increment();

        return null; // Return null to indicate successful addition
    }

	/**
	 * The consumer index is claimed by compareAndSet, so concurrent callers each get a different
	 * index and a lost race simply retries. If the claimed slot is already empty, for example
	 * because takeAt removed its task, the loop moves on to the next index. Returns null once the
	 * consumer index has caught up with the producer index.
	 */
	public final QueuedTask poll() {
		while (true) {
			int currentConsumerIndex = ((AtomicIntCell) this.consumerIndex).value;
			if (currentConsumerIndex - ((AtomicIntCell) this.producerIndex).value == 0) {
				return null;
			}
			int i = currentConsumerIndex & 127;
			if (((AtomicIntCell) consumerIndex).compareAndSet(currentConsumerIndex, currentConsumerIndex + 1)) {
				QueuedTask task = (QueuedTask) ((AtomicReferenceArray) slots).getAndSet(i, null);
				if (task != null) {
					if (task.blocking) {
						((AtomicIntCell) waiters).decrement();
						boolean assertionsEnabled = DebugFlags.assertionsEnabled;
					}
					return task;
				}
			}
		}
	}

	/**
	 * Removes the task at the masked index only if its blocking flag equals batchedCostart;
	 * neither index moves, and poll later skips the emptied slot. The loop retries while the slot
	 * still holds the same task and gives up once another thread has changed it.
	 */
	public final QueuedTask takeAt(int index, boolean batchedCostart) {
		AtomicReferenceArray array;
		int i = index & 127;
		QueuedTask task = (QueuedTask) ((AtomicReferenceArray) slots).get(i);
		if (task == null || task.blocking != batchedCostart) {
			return null;
		}
		do {
			array = (AtomicReferenceArray) slots;
			if (array.compareAndSet(i, task, null)) {
				if (batchedCostart) {
					((AtomicIntCell) waiters).decrement();
				}
				return task;
			}
		} while (array.get(i) == task);
		return null;
	}
}
