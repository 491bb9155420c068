/*
 * Mutable call description that a turns into an independent snapshot for submission.
 */
package unnamed;

/**
 * Builder of a Play services API call: the remote operation {@link #a}, the features it needs
 * {@link #b} and the method key {@link #c} it is logged under.
 */
public final class dvb {
    /** The remote operation (a {@link dnj} or {@link fbb}). */
    public Object a;
    public drc[] b;
    public int c;

    /** Returns a snapshot of this builder as the call to submit; the operation must be set. */
    public final dvb a() {
        if (a == null) {
            throw new IllegalArgumentException("execute parameter required");
        }
        // The copy keeps later changes to this builder out of the submitted call; the feature
        // array b itself is shared, not copied.
        dvb call = new dvb();
        call.a = a;
        call.b = b;
        call.c = c;
        return call;
    }
}
