/*
 * Holds the action number in a final field; the class is not final and may be extended.
 */
package unnamed;

/** Names the remote action a Play services call performs, by case number (1 starts the SMS retriever). */
public class RemoteCallAction {
    public final int action;

    public RemoteCallAction(int action) {
        this.action = action;
    }
}
