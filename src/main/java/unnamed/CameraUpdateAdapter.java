/*
 * Mutable holder with three public slots; the creation extras alone decide whether injection is
 * still needed.
 */
package unnamed;

/**
 * A component slot filled in after creation: its creation extras, the event sender created on
 * first use and the last update result. It needs injection until extras are set.
 */
public class CameraUpdateAdapter {
    public Object creationExtras;
    public Object eventSender;
    public Object result;

    public CameraUpdateAdapter() {
    }

    /** A slot whose creation extras are already set. */
    public CameraUpdateAdapter(Object creationExtras) {
        this.creationExtras = creationExtras;
    }

    /**
     * True until extras are set: new CameraUpdateAdapter() needs injection, one built with
     * non-null extras does not.
     */
    public boolean needsInjection() {
        return creationExtras == null;
    }

    /** Drops what the slot holds. */
    public void release() {
        // After release needsInjection reports true again.
        creationExtras = null;
        eventSender = null;
        result = null;
    }
}
