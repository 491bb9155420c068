package unnamed;

/** One preference as the server sends it: the thread id, its state and where it came from. */
public class PreferenceEntryProto {
    public ThreadIdProto threadId;
    public Object state;
    public Object source;
}
