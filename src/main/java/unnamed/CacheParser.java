/*
 * Turns each entry string into a key and a value with Parser, then puts them into a Cache.
 */
package unnamed;

/** Parses entry texts and stores them in a cache. */
public final class CacheParser {
    private final Parser parser;
    private final Cache cache;

    public CacheParser(Parser parser, Cache cache) {
        this.parser = parser;
        this.cache = cache;
    }

    /** Parses the entry and caches its value under its key. */
    public void add(String entry) {
        String[] keyValue = parser.parse(entry);
        // Index 0 is the key and index 1 the value; a parse result with fewer than two elements
        // throws.
        cache.put(keyValue[0], keyValue[1]);
    }
}
