/*
 * It has a single method whose fetch returns a jib, so a lambda can implement it.
 */
package unnamed;

/** Supplies a future startup timestamp. */
public interface TimestampSource {
    jib fetch();
}
