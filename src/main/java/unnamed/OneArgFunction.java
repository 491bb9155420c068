/*
 * invoke returns null whatever argument it gets.
 */
package unnamed;

/** State and operations used by CallbackInvoker. */
public final class OneArgFunction {
    public Object invoke(Object arg0) {
        return null;
    }
}
