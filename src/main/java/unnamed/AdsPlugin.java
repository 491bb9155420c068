/*
 * Connects the ads host API to a Flutter engine. Attaching to the engine registers this object as
 * AdsHostApi's handler and saves the application context and a ChannelKeyValue built on the
 * engine's messenger; detaching clears all three. The current Activity is kept separately: it is
 * set on each activity attach or reattach and cleared on either detach, so it may be null while
 * the engine stays attached.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.plugins.activity.ActivityAware;
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;

public final class AdsPlugin implements FlutterPlugin, ActivityAware {

	/**
	 * Supplied at construction and never reassigned.
	 */
	public final ActivitySessionTracker delegate;

	public Context context;

	public Activity activity;

	public ChannelKeyValue channelHandler;

	public AdsPlugin(ActivitySessionTracker delegate) {
		this.delegate = delegate;
	}

	@Override
	public final void onAttachedToActivity(ActivityPluginBinding activityPluginBinding) {
		activity = activityPluginBinding.getActivity();
	}

	@Override
	public final void onAttachedToEngine(FlutterPluginBinding flutterPluginBinding) {
		// Registers this plugin with AdsHostApi on the engine's messenger. The matching call
		// with null on detach unregisters it.
		AdsHostApi.setUp(flutterPluginBinding.getBinaryMessenger(), this);
		context = flutterPluginBinding.getApplicationContext();
		// Bound to the same messenger as the host API and dropped on engine detach.
		channelHandler = new ChannelKeyValue(flutterPluginBinding.getBinaryMessenger());
	}

	@Override
	public final void onDetachedFromActivity() {
		activity = null;
	}

	@Override
	public final void onDetachedFromActivityForConfigChanges() {
		activity = null;
	}

	@Override
	public final void onDetachedFromEngine(FlutterPluginBinding flutterPluginBinding) {
		AdsHostApi.setUp(flutterPluginBinding.getBinaryMessenger(), null);
		context = null;
		channelHandler = null;
	}

	@Override
	public final void onReattachedToActivityForConfigChanges(ActivityPluginBinding activityPluginBinding) {
		activity = activityPluginBinding.getActivity();
	}
}
