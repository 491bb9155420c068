/*
 * Immutable wrapper around a ThreadIdProto, built only through fromProto, which stores the given
 * proto as it is.
 */
package unnamed;

/** The id of a notification thread, as read from its proto. */
public class ThreadId {
    public final ThreadIdProto proto;

    private ThreadId(ThreadIdProto proto) {
        this.proto = proto;
    }

    public static ThreadId fromProto(ThreadIdProto proto) {
        return new ThreadId(proto);
    }
}
