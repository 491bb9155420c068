package unnamed;

import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MessageCodec;

/**
 * Registers the getNetworkInfo and openNetworkSettings message channels. Both channels share one
 * codec.
 */
public final class AndroidNetworkManagerApi {
  static final AndroidNetworkManagerApi INSTANCE = new AndroidNetworkManagerApi();
  // Codec shared by the channels below, created on first use.
  private static final LazyValue messageCodec = new SynchronizedLazyValue(new ValueFactory(6));

  /**
   * Passing a null handler clears the handlers on both channels, and engine detach relies on this.
   * Channel names must match the Dart side exactly.
   */
  public static final void setUp(BinaryMessenger binaryMessenger, NetworkManagerHandler networkManagerHandler) {
    // "".length() is 0, so separatedPrefix is always "" and nothing is appended to the channel
    // names.
    String separatedPrefix = "".length() > 0 ? "." : "";
    // Basic Message Channel to communicate with flutter
    BasicMessageChannel getNetworkInfoChannel =
        new BasicMessageChannel(
            binaryMessenger,
            "dev.flutter.pigeon.nbu_paisa_gpay_plugins_flutter_android_network_manager.AndroidNetworkManagerApi.getNetworkInfo"
                + separatedPrefix,
            (MessageCodec) messageCodec.getValue());
    // Check if callback is null
    if (networkManagerHandler != null) {
      // Set message handler
      getNetworkInfoChannel.setMessageHandler(
          new ApiMessageHandler(networkManagerHandler, 15));
    } else {
      getNetworkInfoChannel.setMessageHandler(null);
    }

    // Basic Message Channel to communicate with flutter
    BasicMessageChannel openNetworkSettingsChannel =
        new BasicMessageChannel(
            binaryMessenger,
            "dev.flutter.pigeon.nbu_paisa_gpay_plugins_flutter_android_network_manager.AndroidNetworkManagerApi.openNetworkSettings"
                + separatedPrefix,
            (MessageCodec) messageCodec.getValue());
    // Check if callback is null
    if (networkManagerHandler != null) {
      // Set message handler
      openNetworkSettingsChannel.setMessageHandler(
          new ApiMessageHandler(networkManagerHandler, 16));
    } else {
      openNetworkSettingsChannel.setMessageHandler(null);
    }
  }
}
