package unnamed;

/** Fetches an account's preferences from the server. */
public interface PreferenceFetcher {

}
