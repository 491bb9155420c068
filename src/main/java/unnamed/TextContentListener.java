/*
 * Callback interface with one method, run with no arguments when the text content's action is
 * clicked.
 */
package unnamed;

/** Hears the action of a feature highlight's text content being clicked. */
public interface TextContentListener {
    void onActionClicked();
}
