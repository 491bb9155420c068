package unnamed;

/** Detects whether the account-menu component is shown in a foreground process. */
public final class Detector {
}
