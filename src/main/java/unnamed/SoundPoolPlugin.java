/*
 * Flutter plugin that owns a sound pool and serves load and play requests from Dart. Attaching
 * builds the pool through a factory and registers the host API. Detaching unregisters the API and
 * closes the pool. Pool setup, teardown and load-completion handling are all submitted to one
 * executor.
 */
package unnamed;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.plugin.common.BinaryMessenger;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executor;

public final class SoundPoolPlugin implements FlutterPlugin, SoundPoolApi {

	public static final Logger2 logger = Logger2.forName("com/google/nbu/paisa/flutter/plugins/soundpool/SoundPoolPlugin");
	private final Callback soundPoolFactory;
	public final Executor executor;
	/** Sound pool that plays all the sound samples from this plugin. */
	public ProtoWriter soundPool;
	/**
	 * Maps hold sample ids by name, callbacks waiting per name, and names of loads still in flight
	 * keyed by sample id.
	 */
	public final Map sampleIds;
	public final Map pendingLoads;
	public final Map loadingNames;
	public FlutterAssetsInfo assetsInfo;

	public SoundPoolPlugin() {
		CallbackLambda factory = new CallbackLambda(15);
		ExecutorAdapter backgroundExecutor = new ExecutorAdapter(Schedulers.background);
		// The background scheduler is wrapped so that attach, load-result and close tasks all go
		// through a single shared executor.
		SerialExecutor serialExecutor = new SerialExecutor(backgroundExecutor);

		this.soundPoolFactory = factory;
		this.executor = serialExecutor;
		this.sampleIds = new LinkedHashMap<>();
		this.pendingLoads = new LinkedHashMap<>();
		this.loadingNames = new LinkedHashMap<>();
	}

	@Override
	public void onAttachedToEngine(FlutterPlugin.FlutterPluginBinding binding) {
		// The factory runs here on the calling thread, but installing its result is deferred to
		// the executor.
		this.executor.execute(new AttachTask(this, soundPoolFactory.invoke(binding), 14, null));
		BinaryMessenger binaryMessenger = binding.getBinaryMessenger();
		SoundPoolHostApi.setUp(binaryMessenger, this);
	}

	@Override
	public void onDetachedFromEngine(FlutterPlugin.FlutterPluginBinding binding) {
		BinaryMessenger binaryMessenger = binding.getBinaryMessenger();
		// Unregistering first stops new calls before the close task is queued.
		SoundPoolHostApi.setUp(binaryMessenger, null);
		CloseTask closeTask = new CloseTask(this, 14);
		this.executor.execute(closeTask);
	}
}
