/*
 * Immutable pair of index and size whose equality, hash and text form all derive from those two
 * ints, so instances can act as map keys.
 */
package unnamed;

import j$.util.Objects;

public final class LogicalSetInfo {
    private final int index;
    private final int size;

    public LogicalSetInfo(int index, int size) {
        this.index = index;
        this.size = size;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean result = true;
        // Same reference returns true at once; otherwise only another LogicalSetInfo with equal
        // index and size returns true, and null falls through to false.
        if (this != obj) {
            if (obj instanceof LogicalSetInfo) {
                LogicalSetInfo other = (LogicalSetInfo) obj;
                if (this.index == other.index) {
                    if (this.size == other.size) {
                        return result;
                    }
                }
            }
            result = false;
        }
        return result;
    }

    @Override
    public final int hashCode() {
        // Hashes both fields, so objects that equals treats as equal share a hash.
        return Objects.hash(index, size);
    }

    @Override
    public final String toString() {
        return "LogicalSetInfoCompat[index=" + this.index + ", size=" + this.size + "]";
    }
}
