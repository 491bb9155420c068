/*
 * Only widens o and p to public; the int argument is ignored, and all behavior is nyc's.
 */
package unnamed;

/** A future completed from outside: {@link #o} sets its value (and {@link #p} a failure). */
public final class nyu extends nyc {
    public nyu(int unused) {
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
