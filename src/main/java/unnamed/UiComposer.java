/*
 * Interface pairing a skip query with a call that moves past the current group.
 */
package unnamed;

/** The composer running a composable: lets it skip a group that does not need recomposing. */
public interface UiComposer {
    boolean isSkipping();

    void skipToGroupEnd();
}
