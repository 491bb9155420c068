/*
 * Dispatches a task's success to a handler chosen by case number.
 */
package unnamed;

/**
 * Answers a channel message with success once its task succeeds, picked by case number. Case 12
 * (Constellation's verifiedCachedPhoneNumbers) puts the task's result at the head of the reply list.
 */
public class ReplySuccessCallback implements TaskSuccessListener {
    private final ListPrependReplyHandler listPrependReplyHandler;
    private final int value;
    public ReplySuccessCallback(ListPrependReplyHandler listPrependReplyHandler, int value) {
        this.listPrependReplyHandler = listPrependReplyHandler;
        this.value = value;
    }

    @Override
    public void onSuccess(Object result) {
        // Only case 12 is handled, passing the result to the list-prepend handler; any other value
        // throws IllegalStateException when the task succeeds, not when the callback is built.
        switch (value) {
            case 12:
                listPrependReplyHandler.onReply(result);
                return;
            default:
                throw new IllegalStateException("No reply for case " + value);
        }
    }
}
