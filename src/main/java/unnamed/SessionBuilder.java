package unnamed;

/** Builds the session of the account-menu component; a new builder per request. */
public final class SessionBuilder {
}
