package unnamed;

/** The thread id type. */
public class ThreadId {
    public static ThreadId fromProto(ThreadIdProto threadIdProto) {
        return new ThreadId();
    }
}
