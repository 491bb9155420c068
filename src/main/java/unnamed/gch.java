/*
 * a() casts the stored target to hfn and returns its f() result, whatever value is passed in; a
 * target that is not an hfn throws ClassCastException.
 */
package unnamed;

/**
 * Chained step of a sync run: once the preceding stage completes, runs the runner's own work
 * ({@code hfn.f()}) and returns its future.
 */
public final class gch implements nwn {
    private final Object target;

    public gch(Object target, int kind) {
        this.target = target;
    }

    @Override
    public final nyj a(Object previous) {
        return ((hfn) target).f();
    }
}
