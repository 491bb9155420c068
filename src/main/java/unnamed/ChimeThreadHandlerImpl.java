package unnamed;

/** The notification thread handler: where it runs and the account, storage, messenger and event services it uses. */
public class ChimeThreadHandlerImpl {
    public Object backgroundContext;
    public Object accountProvider;
    public Object threadStore;
    public Object threadMessenger;
    public ContextHolder contextHolder;
    public Object eventFactory;
}
