package unnamed;

/** The thread id proto type. */
public class ThreadIdProto {
    public static final ThreadIdProto DEFAULT_INSTANCE = new ThreadIdProto();
}
