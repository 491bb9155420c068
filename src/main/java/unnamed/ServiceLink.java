/*
 * Single-method contract; implementations report the outcome through the callback argument rather
 * than a return value.
 */
package unnamed;

/** Connects to a Play services service under a key, answering through a callback. */
public interface ServiceLink {
    void connect(String key, Object options, Object callback);
}
