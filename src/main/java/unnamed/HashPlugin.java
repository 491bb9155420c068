/*
 * Exposes one hashing call over a Flutter method channel. The channel is created and bound when
 * the engine attaches and unbound when it detaches. Each "murmur3_128" call hashes the "inputText"
 * argument as UTF-8 with a fresh nsr and replies with the string form of the result.
 */
package unnamed;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** Plugin for MurmurHash. */
public final class HashPlugin implements MethodChannel.MethodCallHandler, FlutterPlugin {

    private MethodChannel channel;

    public HashPlugin() {}

    @Override
    public final void onAttachedToEngine(FlutterPlugin.FlutterPluginBinding binding) {
      BinaryMessenger messenger = binding.getBinaryMessenger();
      channel = new MethodChannel(messenger, "plugins.gpay.google.com/hash");
      channel.setMethodCallHandler(this);
    }

    @Override
    public final void onDetachedFromEngine(FlutterPlugin.FlutterPluginBinding binding) {
      // Clearing the handler before dropping the channel stops calls from arriving after detach.
      channel.setMethodCallHandler(null);
      channel = null;
    }

    @Override
    public final void onMethodCall(MethodCall call, MethodChannel.Result result) {
      switch (call.method) {
        case "murmur3_128":
          String inputText = call.argument("inputText");
          Charset utf8 = StandardCharsets.UTF_8;
          nsr hc = new nsr();
          // A new nsr is built for every call, so no hashing state carries over between calls.
          result.success(hc.a(inputText, utf8).g().toString());
          break;
        default:
          // Any method name other than murmur3_128 gets a notImplemented reply.
          result.notImplemented();
      }
    }

    /**
     * This constructor ignores its int argument and behaves like the no-argument one.
     */
    public HashPlugin(int i) {}
}
