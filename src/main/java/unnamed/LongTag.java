/*
 * An immutable holder for one long value.
 */
package unnamed;

/** A tag holding a long value. */
public class LongTag {
    public final long value;

    public LongTag() {
        // The no-argument form holds 0.
        this(0L);
    }

    protected LongTag(long value) {
        this.value = value;
    }

    public static LongTag of(long value) {
        return new LongTag(value);
    }
}
