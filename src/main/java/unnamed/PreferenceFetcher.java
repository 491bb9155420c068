package unnamed;

/** The preference fetcher contract. */
public interface PreferenceFetcher {

}
