/*
 * Holds one gk, fixed at construction and readable through a.
 */
package unnamed;

/**
 * Overflow button of an action menu; forwards drags to the presenter {@link #a}.
 */
public class gi {
    public final gk a;

    public gi(gk presenter) {
        this.a = presenter;
    }
}
