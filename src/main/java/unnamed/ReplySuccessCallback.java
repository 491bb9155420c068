package unnamed;

/** The reply success callback type. */
public class ReplySuccessCallback {
    private final ListPrependReplyHandler listPrependReplyHandler;
    private final int value;
    public ReplySuccessCallback(ListPrependReplyHandler listPrependReplyHandler, int value) {
        this.listPrependReplyHandler = listPrependReplyHandler;
        this.value = value;
    }
}
