// Stand-in for the desugared Java library (not its code): a switch that reports boxing on primitive stream paths.
package j$.util.stream;

import java.util.logging.Level;
import java.util.logging.Logger;

public final class n1 {
    /** On only when the system property j$.util.stream.tripwire is "true". */
    public static final boolean a = Boolean.getBoolean("j$.util.stream.tripwire");

    private n1() {}

    /** Logs message, with {0} replaced by the class name. */
    public static void a(Class<?> trippingClass, String message) {
        // Uses n1's logger; the library logs under trippingClass's name.
        Logger.getLogger(n1.class.getName()).log(Level.WARNING, message, trippingClass.getName());
    }
}
