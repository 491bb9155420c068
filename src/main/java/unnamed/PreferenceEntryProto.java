/*
 * Mutable holder whose public fields are filled one by one after creation.
 */
package unnamed;

/** One preference as the server sends it: the thread id and the state and source numbers. */
public class PreferenceEntryProto {
    public ThreadIdProto threadId;
    public int state;
    public int source;
}
