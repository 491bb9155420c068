package unnamed;

import io.flutter.plugin.common.BasicMessageChannel.Reply;
import java.util.ArrayList;

/** The file picker reply type. */
public class FilePickerReply extends PendingReply {
    private final ArrayList arrayList;
    private final Reply reply;
    public FilePickerReply(ArrayList arrayList, Reply reply) {
        this.arrayList = arrayList;
        this.reply = reply;
    }
}
