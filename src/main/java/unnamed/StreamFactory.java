/*
 * A single-method factory whose getStream result callers must check for null.
 */
package unnamed;

/** Makes the provider of a listening stream, or null for none. */
public interface StreamFactory {
    StreamProvider getStream();
}
