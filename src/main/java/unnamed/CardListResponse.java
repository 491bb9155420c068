package unnamed;

/** Receives the list of payment cards and the id of the default card. */
public interface CardListResponse {
}
