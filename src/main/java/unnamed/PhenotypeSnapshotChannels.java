/*
 * Registers the load and store message channels of the phenotype snapshot API on a binary
 * messenger. Both channels share one codec, which is created lazily on first use under
 * synchronization. Passing a null api clears both handlers instead of installing them.
 */
package unnamed;

import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MessageCodec;

/// Sets up the message channels of the phenotype snapshot API.
public final class PhenotypeSnapshotChannels {
  static final PhenotypeSnapshotChannels INSTANCE = new PhenotypeSnapshotChannels();

  private static final LazyValue codec = new SynchronizedLazyValue(new LazyInitializer(9));

  public static final void setUp(BinaryMessenger binaryMessenger, PhenotypeSnapshotApi api) {
    // The suffix is empty, so both channel names are used without a "." suffix.
    String channelSuffix = "";
    int suffixLength = channelSuffix.length();
    {
      String channelName = "dev.flutter.pigeon.nbu_paisa_gpay_plugins_flutter_phenotype_snapshot.PhenotypeSnapshotPigeonApi.load" + (suffixLength > 0 ? "." + channelSuffix : "");
      BasicMessageChannel channel = new BasicMessageChannel(binaryMessenger, channelName, (MessageCodec) codec.getValue());
      if (api != null) {
        // The load and store handlers wrap the same api and differ only in the integer passed with
        // it: 19 here, 20 for store.
        channel.setMessageHandler(new WalletMessageHandler(api, 19));
      } else {
        channel.setMessageHandler(null);
      }
    }
    {
      String channelName = "dev.flutter.pigeon.nbu_paisa_gpay_plugins_flutter_phenotype_snapshot.PhenotypeSnapshotPigeonApi.store" + (suffixLength > 0 ? "." + channelSuffix : "");
      BasicMessageChannel channel = new BasicMessageChannel(binaryMessenger, channelName, (MessageCodec) codec.getValue());
      if (api != null) {
        channel.setMessageHandler(new WalletMessageHandler(api, 20));
      } else {
        channel.setMessageHandler(null);
      }
    }
  }
}
