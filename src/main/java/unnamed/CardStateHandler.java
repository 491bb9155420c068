/*
 * update passes the card info with whether it is scratched and whether it may take input.
 */
package unnamed;

/** The host's side of a zoomed scratch card: told when the card moves and when its state changes. */
public interface CardStateHandler {
    void onCardTransition();

    void update(ScratchCardInfo info, boolean scratched, boolean interactive);
}
