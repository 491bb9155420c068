/*
 * Declares the single callback through which a stale looked-up person is reported.
 */
package unnamed;

/** Told when a looked-up person is stale. */
public interface LookupListener {
    void onStalePerson(Person person);
}
