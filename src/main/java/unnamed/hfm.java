/*
 * Ignores the previous step's value and returns the future from casting target to hfn and calling
 * its c().
 */
package unnamed;

/** The last step of a chained flag sync (kind 0): runs the runner's direct sync. */
public final class hfm implements nwn {
    private final Object target;
    private final int kind;

    public hfm(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public nyj a(Object previous) {
        return ((hfn) target).c();
    }
}
