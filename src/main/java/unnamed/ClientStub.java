/*
 * Single method returning a stub with the given interceptors attached.
 */
package unnamed;

/** A service stub that calls can be intercepted on. */
public interface ClientStub {
    ClientStub withInterceptors(CallInterceptor[] interceptors);
}
