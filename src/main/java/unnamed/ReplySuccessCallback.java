package unnamed;

/** Answers a channel message with success once its task succeeds, picked by case number. */
public class ReplySuccessCallback {
    private final ListPrependReplyHandler listPrependReplyHandler;
    private final int value;
    public ReplySuccessCallback(ListPrependReplyHandler listPrependReplyHandler, int value) {
        this.listPrependReplyHandler = listPrependReplyHandler;
        this.value = value;
    }
}
