package unnamed;

/** The priority proto type. */
public class PriorityProto {
    public static final PriorityProto PRIORITY_UNKNOWN = new PriorityProto();
    public static final PriorityProto PRIORITY_NORMAL = new PriorityProto();
    public static final PriorityProto PRIORITY_HIGH = new PriorityProto();
    public int ordinal() {
        return ordinal;
    }
    private int ordinal;
}
