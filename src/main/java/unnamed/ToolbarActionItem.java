/*
 * Both fields are fixed at construction, and onClick is stored as given without a null check.
 */
package unnamed;

/** The one action a microapp may put on the shell's toolbar: its title and what tapping it does. */
public final class ToolbarActionItem {
    public final String title;
    public final Runnable onClick;

    public ToolbarActionItem(String title, Runnable onClick) {
        this.title = title;
        this.onClick = onClick;
    }
}
