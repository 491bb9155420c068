/*
 * Pairs the result list of a file-picker channel message with the reply that answers it, both
 * fixed at construction and held privately.
 */
package unnamed;

import io.flutter.plugin.common.BasicMessageChannel.Reply;
import java.util.ArrayList;

/** The pending answer to a file-picker channel message: the result list and the channel reply. */
public class FilePickerReply {
    private final ArrayList results;
    private final Reply reply;

    public FilePickerReply(ArrayList results, Reply reply) {
        this.results = results;
        this.reply = reply;
    }
}
