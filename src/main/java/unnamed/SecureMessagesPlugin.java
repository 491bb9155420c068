/*
 * Registers the secure-key channel handlers with this plugin when the engine attaches, and clears
 * them by registering null on detach.
 */
package unnamed;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.plugins.FlutterPlugin.FlutterPluginBinding;

public final class SecureMessagesPlugin implements FlutterPlugin {
  @Override
  public final void onAttachedToEngine(FlutterPluginBinding binding) {
    PigeonHelpers.registerSecureKeyChannels(
        binding.getBinaryMessenger(), this);
  }
  
  @Override
  public final void onDetachedFromEngine(FlutterPluginBinding binding) {
    PigeonHelpers.registerSecureKeyChannels(
        binding.getBinaryMessenger(), null);
  }
}
