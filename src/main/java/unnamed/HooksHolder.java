/*
 * a() returns the value stored at construction each time, the same reference, null included.
 */
package unnamed;

/** Holds the optional start-up hook of the push messaging channel. */
public final class HooksHolder implements mkp {
    public final iqv value;

    public HooksHolder(iqv value) {
        this.value = value;
    }

    /** Provides the held hook. */
    @Override
    public Object a() {
        return value;
    }
}
