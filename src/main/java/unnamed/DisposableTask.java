/*
 * Declares a single dispose call that lets unfinished work be abandoned.
 */
package unnamed;

/** Work that can be disposed of before it finishes. */
public interface DisposableTask {
    void dispose();
}
