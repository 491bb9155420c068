/*
 * Pairs a key alias with a boxed, possibly null seconds value.
 */
package unnamed;

public final class KeyRequest {
    public String alias;
    public Long ttlSeconds;
}
