package unnamed;

/** The chime thread handler impl type. */
public class ChimeThreadHandlerImpl {
    public Object backgroundContext;
    public Object accountProvider;
    public Object threadStore;
    public Object threadMessenger;
    public ContextHolder contextHolder;
    public Object eventFactory;
}
