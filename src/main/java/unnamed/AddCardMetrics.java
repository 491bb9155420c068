package unnamed;

/** The add-card screen's client metrics. */
public enum AddCardMetrics {
    /** A card tokenization (Tap and Pay's add-card flow) returned to the screen. */
    ADD_CARD_TOKENIZATION
}
