/*
 * Registers the key API handlers on the engine's messenger when attached and clears them by
 * passing null on detach. It keeps the application context only between those two calls.
 */
package unnamed;

import android.content.Context;

import io.flutter.embedding.engine.plugins.FlutterPlugin;

public final class SecureKeyPlugin implements FlutterPlugin {
  public Context context;

  public SecureKeyPlugin() {}

  @Override
  public final void onAttachedToEngine(FlutterPlugin.FlutterPluginBinding flutterPluginBinding) {
    SecureKeyApi.setUpSecureKeyApi(flutterPluginBinding.getBinaryMessenger(), this);
    context = flutterPluginBinding.getApplicationContext();
  }

  @Override
  public final void onDetachedFromEngine(FlutterPlugin.FlutterPluginBinding binding) {
    SecureKeyApi.setUpSecureKeyApi(binding.getBinaryMessenger(), null);
    context = null;
  }

  /**
   * The int argument is ignored.
   */
  public SecureKeyPlugin(int i) {}
}
