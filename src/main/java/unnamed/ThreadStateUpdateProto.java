package unnamed;

/** The thread state update proto type. */
public class ThreadStateUpdateProto {
    public Object deletionStatus;
    public Object readState;
    public Object systemTrayBehavior;
    public Object countBehavior;
    public static final ThreadStateUpdateProto DEFAULT_INSTANCE = new ThreadStateUpdateProto();
    public int operation;
    public int bitField0;
    public int updateType;
}
