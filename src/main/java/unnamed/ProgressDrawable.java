/*
 * Single-callback interface; refresh asks the implementer to redraw its track.
 */
package unnamed;

/** A linear material progress bar's drawable, which redraws its track when told to. */
public interface ProgressDrawable {
    void refresh();
}
