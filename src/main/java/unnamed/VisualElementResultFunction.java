/*
 * apply returns null whatever event it receives.
 */
package unnamed;

/** Maps a logged visual-element event to the plugin's answer: nothing (the call just completes). */
public final class VisualElementResultFunction implements Function2 {
    final int p0;

    public VisualElementResultFunction(int arg0) {
        this.p0 = arg0;
    }

    @Override
    public Object apply(Object loggedEvent) {
        return null;
    }
}
