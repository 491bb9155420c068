package unnamed;

/** The id of a notification thread, read from its proto. */
public class ThreadId {
    public static ThreadId fromProto(ThreadIdProto threadIdProto) {
        return new ThreadId();
    }
}
