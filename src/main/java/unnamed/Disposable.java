/*
 * Declares one operation that undoes a registration and returns an Object result.
 */
package unnamed;

/** A registration that can be undone. */
public interface Disposable {
    Object dispose();
}
