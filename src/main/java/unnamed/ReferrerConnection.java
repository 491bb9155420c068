/*
 * Pairs two untyped values, a service holder and a package name, fixed at construction and exposed
 * as public final fields.
 */
package unnamed;

/** Connection to the install referrer service: the measurement service holder and the package asked about. */
public final class ReferrerConnection {
    public final Object service;
    public final Object packageName;

    public ReferrerConnection(Object service, Object packageName) {
        this.service = service;
        this.packageName = packageName;
    }
}
