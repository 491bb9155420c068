/*
 * Single-method source that gives the device's account names as an AidList.
 */
package unnamed;

/** Source of the names of the accounts on the device. */
public interface AccountNameSource {
    AidList getNames();
}
