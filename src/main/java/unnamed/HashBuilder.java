/*
 * put answers a HashBuilder, so calls can chain before hash().
 */
package unnamed;

/** Accumulates text and computes its hash. */
public interface HashBuilder {
    HashBuilder put(String text);

    Object hash();
}
