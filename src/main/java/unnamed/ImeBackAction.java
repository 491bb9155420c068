package unnamed;

/** The event that the back key was released while the keyboard was up. */
public final class ImeBackAction {}
