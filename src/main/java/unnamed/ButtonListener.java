/*
 * Single-method callback that ButtonBinder invokes when the bound view is clicked.
 */
package unnamed;

/** Told that a button of a microapp's media choice was clicked. */
public interface ButtonListener {
    void onClick();
}
