package unnamed;

/** How a survey says thank you when it is done: a card or a toast. */
public enum CompletionStyle {
    COMPLETION_STYLE_UNSPECIFIED,
    COMPLETION_STYLE_CARD,
    COMPLETION_STYLE_TOAST
}
