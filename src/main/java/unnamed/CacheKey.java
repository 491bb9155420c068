package unnamed;

/** The key of a cached record. */
public class CacheKey {

}
