package unnamed;

/** Marks a client of a Play services API. */
public interface ApiClientInterface {
}
