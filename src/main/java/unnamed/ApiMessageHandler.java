/*
 * Decodes one pigeon message and runs the call picked by the kind fixed at construction. The API
 * object is cast to the type that kind needs: MicroappPluginApi for 6 to 9,
 * AndroidNetworkManagerPlugin for 15 and 16. A success reply is a one-element list; any throw
 * becomes an error list instead.
 */
package unnamed;

import io.flutter.plugin.common.BasicMessageChannel;

import java.util.ArrayList;

/**
 * Answers one pigeon channel of a host API. Kinds 6 to 9 are the microapp plugin's
 * warmUpWebView, injectAuthCookie, clearWebViewCache and initGoogleMapRenderer. Kinds 15 and 16
 * are the network manager's getNetworkInfo and openNetworkSettings (NetworkInfoReader on the
 * plugin's context and activity). Failures are sent back as pigeon error lists.
 */
public final class ApiMessageHandler implements BasicMessageChannel.MessageHandler<Object> {
    private final Object api;
    private final int kind;

    public ApiMessageHandler(Object api, int kind) {
        this.api = api;
        this.kind = kind;
    }

    @Override
    public void onMessage(Object message, BasicMessageChannel.Reply<Object> reply) {
        // A message that is not an ArrayList counts as having no arguments, so kind 7 then fails
        // on get(0), and that failure is sent back as an error reply.
        ArrayList<Object> args = message instanceof ArrayList ? (ArrayList<Object>) message : new ArrayList<>();
        ArrayList<Object> wrapped = new ArrayList<>();
        try {
            Object result = null;
            switch (kind) {
                case 6:
                    ((MicroappPluginApi) api).warmUpWebView();
                    break;
                // Kind 7 reads the first two arguments as strings; a non-string argument throws
                // ClassCastException, which is also returned as an error.
                case 7:
                    ((MicroappPluginApi) api).injectAuthCookie((String) args.get(0), (String) args.get(1));
                    break;
                case 8:
                    ((MicroappPluginApi) api).clearWebViewCache();
                    break;
                case 9:
                    ((MicroappPluginApi) api).initGoogleMapRenderer();
                    break;
                case 15:
                    result = NetworkInfoReader.getNetworkInfo(((AndroidNetworkManagerPlugin) api).applicationContext);
                    break;
                case 16:
                    NetworkInfoReader.openNetworkSettings(
                            ((AndroidNetworkManagerPlugin) api).activity, ((AndroidNetworkManagerPlugin) api).applicationContext);
                    break;
                default:
                    throw new IllegalArgumentException("Unknown channel " + kind);
            }
            // Void calls still add null, so every success is a one-element list: [null] for kind
            // 6, [info] for kind 15.
            wrapped.add(result);
        } catch (Throwable t) {
            // Catching Throwable sends a bad cast, a missing argument or an unknown kind back to
            // the Dart side instead of letting it escape the channel.
            wrapped = PigeonHelpers.wrapError(t);
        }
        // Reached after either branch, so the channel gets one reply for every message.
        reply.reply(wrapped);
    }
}
