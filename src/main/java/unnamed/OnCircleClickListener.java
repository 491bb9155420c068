/*
 * Implementers receive the wrapper of the circle that was tapped.
 */
package unnamed;

/** Called when a circle on the map is tapped. */
public interface OnCircleClickListener {
    void onCircleClick(CircleWrapper circle);
}
