/*
 * Public mutable fields hold the handler's collaborators and stay null until some caller assigns
 * them, since no constructor sets them.
 */
package unnamed;

/** The notification thread handler: where it runs and the account, storage, messenger and event services it uses. */
public class ChimeThreadHandlerImpl implements ChimeThreadHandler {
    public Object backgroundContext;
    public InboxAccounts accountProvider;
    public ThreadDataStore threadStore;
    /** Shows a stored thread again as the query says (system tray). */
    public ThreadMessenger threadMessenger;
    public ThreadEventDispatcher contextHolder;
    public InboxEventFactory eventFactory;

    /** Shows a stored thread again. */
    public interface ThreadMessenger {
        void dispatch(InboxThread thread, ThreadQuery query);
    }
}
