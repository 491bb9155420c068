/*
 * Flutter plugin that keeps the application context while attached and, on attach, registers
 * itself with ArrayUtils2 against the engine's binary messenger.
 */
package unnamed;

import android.content.Context;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.plugins.FlutterPlugin.FlutterPluginBinding;

public final class UpiPluginRegistrar
    implements FlutterPlugin {

  public Context appContext;

  public UpiPluginRegistrar() {
  }

  @Override
  public void onAttachedToEngine(FlutterPluginBinding binding) {
    this.appContext = binding.getApplicationContext();
    ArrayUtils2.setUp(binding.getBinaryMessenger(), this);
  }

  @Override
  public void onDetachedFromEngine(FlutterPluginBinding binding) {
    // Detach passes null to the same setUp call and drops the context, so appContext is null while
    // detached.
    ArrayUtils2.setUp(binding.getBinaryMessenger(), null);
    this.appContext = null;
  }

  public UpiPluginRegistrar(int i) {
  }

}
