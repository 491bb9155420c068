package unnamed;

/** Identifies a Play services API. */
public interface ApiKey {

}
