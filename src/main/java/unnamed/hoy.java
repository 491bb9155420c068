/*
 * Single-method interface that maps a settings object to an iqe.
 */
package unnamed;

/** A wallet client for one account: {@link #a} requests the documents for the settings. */
public interface hoy {
    iqe a(Object settings);
}
