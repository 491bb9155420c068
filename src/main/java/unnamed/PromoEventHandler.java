package unnamed;

/** Handles growth-kit promotion events for the main activity (its peer). */
public final class PromoEventHandler {
    public final Object peer;

    public PromoEventHandler(Object peer) {
        this.peer = peer;
    }
}
