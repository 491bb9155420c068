/*
 * Lets a stream reader report each read and the stream's closing through these two callbacks.
 */
package unnamed;

/** Hears what is read from a stream and when it is closed. */
public interface InputListener {
    void close();
    void onRead();
}
