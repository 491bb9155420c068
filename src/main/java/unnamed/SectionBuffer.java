package unnamed;

/** The section buffer type. */
public class SectionBuffer {
    public int[] lengths;
    public int offset;
    public int position;
    public byte[] data;
    private final int[] intValue;
    private final byte[] byteValue;
    public SectionBuffer(int[] intValue, byte[] byteValue) {
        this.intValue = intValue;
        this.byteValue = byteValue;
    }
}
