package unnamed;

/** The preference entry proto type. */
public class PreferenceEntryProto {
    public ThreadIdProto threadId;
    public Object state;
    public Object source;
}
