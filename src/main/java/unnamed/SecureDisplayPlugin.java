/*
 * A Flutter plugin that counts the displays whose flags have bit 2 set and pushes that count to
 * Dart. Attaching to the engine registers this object through setUpSecurePageApi, creates the
 * outgoing channel holder, stores the application context and registers a display listener.
 * Detaching from the engine undoes these steps and clears the fields. The activity field is set
 * only between activity attach and detach, including the config-change variants.
 * notifyDisplayCountChanged needs flutterApi and the context, so it works only while the plugin is
 * attached to the engine.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.hardware.display.DisplayManager;
import android.view.Display;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.plugins.FlutterPlugin.FlutterPluginBinding;
import io.flutter.embedding.engine.plugins.activity.ActivityAware;
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;
import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.BinaryMessenger;

import java.util.ArrayList;
import java.util.Collections;

public final class SecureDisplayPlugin implements FlutterPlugin, ActivityAware {
  private Context applicationContext;
  private DisplayManager.DisplayListener displayListener;
  public Activity activity;
  ChannelKeyValue flutterApi;

  public SecureDisplayPlugin() {}

  public SecureDisplayPlugin(int unused) {}

  private final void bindActivity(ActivityPluginBinding binding) {
    activity = binding.getActivity();
  }

  private final void unbindActivity() {
    activity = null;
  }

  @Override
  public final void onAttachedToActivity(ActivityPluginBinding binding) {
    bindActivity(binding);
  }

  @Override
  public final void onAttachedToEngine(FlutterPluginBinding binding) {
    CoroutineResults.setUpSecurePageApi(binding.getBinaryMessenger(), this);
    flutterApi = new ChannelKeyValue(binding.getBinaryMessenger());
    applicationContext = binding.getApplicationContext();
    // The listener receives this plugin. onDetachedFromEngine unregisters it through this same
    // field, so the field must not be replaced in between.
    displayListener = new DisplayChangeListener(this);
    ((DisplayManager) applicationContext.getSystemService("display"))
        .registerDisplayListener(displayListener, null);
  }

  @Override
  public final void onDetachedFromActivity() {
    unbindActivity();
  }

  @Override
  public final void onDetachedFromActivityForConfigChanges() {
    unbindActivity();
  }

  @Override
  public final void onDetachedFromEngine(FlutterPluginBinding binding) {
    // The same setup call is made with null in place of this plugin, before the listener is
    // removed.
    CoroutineResults.setUpSecurePageApi(binding.getBinaryMessenger(), null);
    ((DisplayManager) applicationContext.getSystemService("display"))
        .unregisterDisplayListener(displayListener);
    displayListener = null;
    flutterApi = null;
    applicationContext = null;
  }

  @Override
  public final void onReattachedToActivityForConfigChanges(ActivityPluginBinding binding) {
    bindActivity(binding);
  }

  /** Counts the displays that carry the secure flag. */
  public final Long getSecureDisplayCount() {
    Context context = this.applicationContext;
    if (context == null) {
      throw new IllegalStateException("Application context is null");
    }
    // Each display whose flags include bit 2 adds one, so with no such display the result is 0.
    Display[] displays = ((DisplayManager) context.getSystemService("display")).getDisplays();
    Long count = 0L;
    for (Display display : displays) {
      if ((display.getFlags() & 2) != 0) {
        count = count + 1L;
      }
    }
    return count;
  }

  /** The secure display count, or -1 once the plugin has lost its context. */
  public final long countSecureDisplays() {
    // This returns -1 instead of throwing when the context is gone, for example after
    // onDetachedFromEngine.
    return applicationContext == null ? -1L : getSecureDisplayCount();
  }

  public final void notifyDisplayCountChanged() {
    ChannelKeyValue api = this.flutterApi;
    Long count = getSecureDisplayCount();
    // The channel name is the fixed method name plus the suffix stored as flutterApi's key, and
    // the messenger comes from its value. The count is sent as a single-element list.
    String channelName =
        "dev.flutter.pigeon.nbu_paisa_gpay_plugins_flutter_secure_page.SecurePageFlutterApi.secureDisplayCountChanged"
            .concat((String) api.key);
    new BasicMessageChannel<>((BinaryMessenger) api.value, channelName, BasicSecureKeyCodec.INSTANCE)
        .send(new ArrayList(Collections.singletonList(count)), new PigeonReplyHandler(channelName, 4));
  }
}
