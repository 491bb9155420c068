package unnamed;

/** Fetches images shown in notifications. */
public interface MediaFetcher {
}
