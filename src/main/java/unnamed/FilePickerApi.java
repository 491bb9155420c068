/*
 * Registers or clears the Flutter message handler for the file picker's pickFiles channel. Each
 * incoming message is unpacked into its arguments and passed to the plugin together with a pending
 * reply.
 */
package unnamed;

import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.BinaryMessenger;

import java.util.ArrayList;

/**
 * Host side of the file picker's pigeon channel: routes pickFiles messages to the plugin. Passing
 * a null plugin removes the handler.
 */
public final class FilePickerApi {
    private FilePickerApi() {}

    public static void setUp(BinaryMessenger messenger, FilePickerPlugin plugin) {
        // The channel name and codec must match the ones used on the Dart side, or messages never
        // reach this handler.
        BasicMessageChannel<Object> channel = new BasicMessageChannel<>(messenger,
                "dev.flutter.pigeon.file_picker.FilePickerApi.pickFiles", FilePickerMessageCodec.INSTANCE);
        if (plugin == null) {
            channel.setMessageHandler(null);
            return;
        }
        channel.setMessageHandler((message, reply) -> {
            // The message is the argument list; the picked files are inserted at index 0 of the
            // fresh reply list before it is sent.
            FilePickerArgs args = (FilePickerArgs) ((ArrayList<?>) message).get(0);
            // The plugin answers later through PendingReply, so the handler returns without
            // replying itself. A message whose first element is not a FilePickerArgs throws on the
            // cast above.
            plugin.pickFiles(args, new PendingReply(new ArrayList<>(), reply, 0));
        });
    }
}
