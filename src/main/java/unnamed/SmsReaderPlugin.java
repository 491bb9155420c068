/*
 * Registers itself as the SmsReaderHostApi handler on attach and removes it on detach. Its
 * SmsReaderService is taken from the application context when that context implements
 * SmsReaderProvider.
 */
package unnamed;

import android.content.Context;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.plugins.FlutterPlugin.FlutterPluginBinding;

public final class SmsReaderPlugin implements FlutterPlugin {
   public SmsReaderService service;

   public SmsReaderPlugin() {
   }

   public final void onAttachedToEngine(FlutterPluginBinding binding) {
      SmsReaderHostApi.setUp(binding.getBinaryMessenger(), this);
      Context applicationContext = binding.getApplicationContext();
      // Otherwise service keeps its previous value, which is null on a fresh instance.
      if (applicationContext instanceof SmsReaderProvider) {
         service = ((SmsReaderProvider)applicationContext).getSmsReaderService();
      }

   }

   public final void onDetachedFromEngine(FlutterPluginBinding binding) {
      SmsReaderHostApi.setUp(binding.getBinaryMessenger(), (SmsReaderPlugin)null);
      service = null;
   }

   public SmsReaderPlugin(int i) {
   }
}
