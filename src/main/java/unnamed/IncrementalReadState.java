/*
 * A message that records how far an incremental SMS read got: a list of long read ids, metadata, a
 * presence bit field and the last timestamp. Like the other generated messages, it hooks into the
 * qkq runtime through the method-number switch and a default instance registered when the class
 * loads.
 */
package unnamed;

import java.util.Collection;

/** Where an incremental SMS read stopped: the ids already read, the last timestamp and metadata. */
public class IncrementalReadState extends qkq implements qlp {
    public static final IncrementalReadState DEFAULT_INSTANCE;

    /**
     * Starts as the shared LongListField.EMPTY, so every fresh instance refers to that one list
     * until the field is replaced.
     */
    public qky readIds = LongListField.EMPTY;
    public qkc metadata;
    public int bitField0;
    public TimestampMessage lastTimestamp;

    protected IncrementalReadState() {
    }

    // method - 1 selects: 2 schema info, 3 new instance, 4 builder, 5 default instance, 6 parser.
    @Override
    protected Object a(int method, Object arg) {
        // Method 1 yields the byte 1; method 2, and values below 1 or above 7, return null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new qly(DEFAULT_INSTANCE, "", null);
            case 3:
                return new IncrementalReadState();
            case 4:
                return new qkl<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return qkq.E(IncrementalReadState.class);
            default:
                return null;
        }
    }

    static {
        DEFAULT_INSTANCE = new IncrementalReadState();
        qkq.I(IncrementalReadState.class, DEFAULT_INSTANCE);
    }
}
