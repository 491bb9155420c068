/*
 * ValueHolder wraps one untyped value whose meaning depends on which constructor built it, and
 * every method casts that value to the type it expects, so calling a method on an instance built
 * for another purpose makes the cast throw. The threshold constructor builds ordered usage
 * counters that addUsage updates and collectCounts reads back. Other methods delegate to a file
 * cache, disk store, task runner, collector set or executor held as the value. The traced methods
 * open a TaskLifecycle scope through openScope before the work runs.
 */
package unnamed

import android.content.Context
import android.util.Base64
import java.io.File
import java.time.Instant
import java.util.concurrent.ExecutorService

class ValueHolder {
	val value: Any

	// Thresholds must be non-negative and strictly descending.
	constructor(thresholds: DoubleArray) {
		val size = thresholds.size
		// Insertion order is kept, so addUsage and collectCounts both walk the counters in
		// descending threshold order.
		val hashMap = LinkedHashMap<Double, UsageCounter>(size)
		value = hashMap
		var i = 0
		// The first threshold is never compared against this start value, because of the i > 0
		// guard.
		var prevValue = -1.0
		while (i < size) {
			val currentValue = thresholds[i]
			Preconditions2.checkArgument(currentValue >= 0.0)
			if (i > 0) {
				// For example, [5.0, 2.0, 0.0] passes, while [2.0, 2.0] fails; equal keys would
				// otherwise collapse into one map entry.
				Preconditions2.checkArgument(currentValue < prevValue)
			}
			hashMap[currentValue] = UsageCounter()
			i++
			prevValue = currentValue
		}
	}

	fun getValidCredential(): ClientRegistry {
		val fileCache = value as FileCache
		val optionalCredential = fileCache.read()
		// A credential is returned only if it exists, its payload parses as a Token and the
		// current time is not after its expiry; every other path yields EmptyClientRegistry.
		if (optionalCredential.isPresent) {
			val credential = optionalCredential.get() as Credential
			val token: Token
			try {
				val payload = credential.payload
				val extensionRegistry = ExtensionRegistryLite.getEmptyRegistry()
				token = ProtoMessage.parseFrom(Token.DEFAULT_INSTANCE, payload, extensionRegistry) as Token
			} catch (e: InvalidProtocolBufferException) {
				return EmptyClientRegistry.INSTANCE
			}
			val timestamp = token.expireTime
			// A missing expireTime falls back to the default Timestamp's seconds.
			val expireTime = Instant.ofEpochSecond((timestamp ?: Timestamp.DEFAULT_INSTANCE).seconds)
			// At exactly the expiry instant, the credential still counts as valid.
			if (!Instant.now().isAfter(expireTime)) {
				return ClientRegistry.of(credential)
			}
		}
		return EmptyClientRegistry.INSTANCE
	}

	fun encodeBase64(): String {
		val byteArray = value as ByteArray
		return Base64.encodeToString(byteArray, 11)
	}

	fun findClass(classData: Key): Class<*>? {
		val classMap = value as Map<Key, Class<*>>
		return classMap[classData]
	}

	fun addUsage(limit: Double, max: Long) {
		val usageMap = value as LinkedHashMap<Double, UsageCounter>
		for ((key, counter) in usageMap) {
			// With thresholds [5, 2, 0] and limit 3, the counter for 5 is reset while those for 2
			// and 0 add max; a limit of 0 or less resets every counter.
			if (limit > 0.0 && limit >= key) {
				counter.add(max)
			} else {
				counter.resetCurrent()
			}
		}
	}

	fun collectCounts(selector: Int, includeTotal: Boolean): Array<Long?> {
		val usageMap = value as LinkedHashMap<*, *>
		val size = usageMap.size
		val result = arrayOfNulls<Long>(size)

		// Extract 'selector' count from each usage and store it into 'result'
		usageMap.entries.forEachIndexed { index, entry ->
			val counter = entry.value
			result[index] = (counter as UsageCounter).getCounter(selector)
		}

		// Subtract previous counts from current counts if 'includeTotal' is false
		if (!includeTotal) {
			// Each entry becomes its count minus the previous, higher-threshold count. Walking
			// from the end keeps each result[i - 1] unmodified when it is used, so [1, 4, 6]
			// becomes [1, 3, 2]. With zero or one entries, the loop does not run.
			for (i in size - 1 downTo 1) {
				result[i] = result[i]!! - result[i - 1]!!
			}
		}
		return result
	}

	suspend fun loadMap(): Map<*, *> {
		val future = (value as DiskStore).fetch()
		val map = ComponentResolver.await(future) as Map<*, *>
		// The fetched map is written back only when an entry matches SizeLimit(16).
		if (ArrayUtils2.anyMatch(map.entries, SizeLimit(16))) {
			(value as DiskStore).save(map)
		}
		return map
	}

	fun openScope(spanId: Int): TaskLifecycle {
		return TaskLifecycle(spanId.toInt(), value as TaskRunner)
	}

	/**
	 * The runner receives the type minus one, so callers pass types starting at 1.
	 */
	fun logError(errorType: Int, throwable: Throwable) {
		(value as TaskRunner).record(errorType - 1, -1, throwable, null)
	}

	fun logInfo(infoType: Int) {
		(value as TaskRunner).record(infoType - 1, -1L, null, null)
	}

	fun logMessage(messageType: Int, message: String) {
		(value as TaskRunner).record(messageType - 1, -1L, null, message)
	}

	fun runTraced(runTracer: Int, instance: Runnable) {
		val scope = openScope(runTracer)
		// A failure in start or run is recorded and rethrown, and the finally block closes the
		// scope even if recording throws; on success, the scope is closed after the try.
		try {
			scope.start()
			instance.run()
		} catch (error: Throwable) {
			try {
				scope.recordError(error)
				throw error
			} finally {
				scope.close()
			}
		}
		scope.close()
	}

	/**
	 * This method starts the scope but does not close it; it hands the scope to the TaskCallback
	 * that the future's listener receives.
	 */
	fun observeTraced(tag: Int, listener: Future2) {
		val traceContext = openScope(tag)
		traceContext.start()
		val taskCallback = TaskCallback(traceContext)
		val directExecutor = DirectExecutor.INSTANCE
		listener.addListener(ResultListener2(listener, taskCallback), directExecutor)
	}

	fun collectStats(): Map<Any, Any> {
		val resultMap = HashMap<Any, Any>()
		val metricsCollectors = value as Set<StatCollector>
		// All collectors write into one map, so a later collector's key replaces an earlier one's.
		for (collector in metricsCollectors) {
			collector.addStats(resultMap)
		}
		return resultMap
	}

	fun collectTags(): Map<Any, Any> {
		val resultMap = HashMap<Any, Any>()
		val metricsCollectors = value as Set<StatCollector>
		for (collector in metricsCollectors) {
			collector.addTags(resultMap)
		}
		return resultMap
	}

	fun collectInfo(context: Context): Map<Any, Any> {
		val resultMap = HashMap<Any, Any>()
		val metricsCollectors = value as Set<StatCollector>
		for (collector in metricsCollectors) {
			collector.addInfo(resultMap, context)
		}

		return resultMap
	}

	fun createFileTask(file: File, bytes: ByteArray, options: JobOptions): FileJob {
		val source = ByteArraySource(bytes, 1)
		return FileJob(file, value as ExecutorService, source, options)
	}

	constructor() {
		value = HashMap<Any, Any>()
	}

	constructor(store: DiskStore, owner: ScopeOwner) {
		value = store
	}

	constructor(file: File) {
		value = FileCache(file)
	}

	constructor(initialValue: Any) {
		value = initialValue
	}

	constructor(binding: Binding) {
		Checks.checkNotNull(binding)
		value = binding
	}

	// The array parameters of the following constructors only select the overload.
	constructor(first: ByteArray, second: ByteArray, third: ByteArray) {
		value = ByteTripleProvider(0)
	}

	constructor(chars: CharArray, bytes: ByteArray) {
		value = CharByteProvider(0)
	}

	constructor(first: ByteArray, second: ByteArray) {
		value = BytePairProvider(0)
	}

	constructor(chars: CharArray) {
		value = CharProvider(0)
	}

	companion object {

		@JvmField
		var instance: ValueHolder? = null
	}
}
