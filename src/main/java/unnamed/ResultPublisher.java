/*
 * Declares one operation, publish, which turns a LookupResult into a returned object.
 */
package unnamed;

/** Publishes a lookup result; the future completes when it is delivered. */
public interface ResultPublisher {
    Object publish(LookupResult result);
}
