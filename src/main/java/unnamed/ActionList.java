package unnamed;

/** The action list type. */
public class ActionList {
    public static final ActionList DEFAULT_INSTANCE = new ActionList();
    public Object i() {
        return i;
    }
    private Object i;
}
