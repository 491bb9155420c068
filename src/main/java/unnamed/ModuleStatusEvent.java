package unnamed;

/** The module status event type. */
public class ModuleStatusEvent {
    public int state;
    public int errorCode;
}
