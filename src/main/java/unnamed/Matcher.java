/*
 * Immutable holder of the kind number; the constructor accepts any int without checking it.
 */
package unnamed;

/** Selects cache files by kind: 0 downloads, 1 cached responses, 2 temporary files, 3 logs. */
public final class Matcher {
    public final int kind;

    public Matcher(int kind) {
        this.kind = kind;
    }
}
