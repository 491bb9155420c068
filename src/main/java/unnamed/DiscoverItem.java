package unnamed;

/** One item (a store, an offer, a search result) shown on the discover surface. */
public interface DiscoverItem {
}
