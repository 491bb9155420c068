package unnamed;

/** The cache key type. */
public class CacheKey {

}
