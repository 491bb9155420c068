/*
 * Carries the index of the tab shown, fixed at construction.
 */
package unnamed;

/** A change of the main screen's content: the tab now shown. */
public final class MainScreenEvent {
    public final int tab;

    public MainScreenEvent(int tab) {
        this.tab = tab;
    }
}
