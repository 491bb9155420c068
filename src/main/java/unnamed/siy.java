/*
 * A settable deferred value: o and p pass a result or a failure unchanged to the nyc base.
 */
package unnamed;

/** A future completed from outside (a settable deferred value); see {@link nyc}. */
public final class siy<T> extends nyc {
    public siy(int unused) {
    }

    @Override
    public boolean o(Object result) {
        return super.o(result);
    }

    @Override
    public boolean p(Throwable failure) {
        return super.p(failure);
    }
}
