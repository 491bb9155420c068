package unnamed;

/** The flash state contract. */
public interface FlashState {
    int getMode();
}
