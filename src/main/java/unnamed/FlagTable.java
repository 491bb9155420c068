/*
 * One mutable BitSet, starting with every bit clear.
 */
package unnamed;

import java.util.BitSet;

/** The flags turned on by overrides, one bit per {@link FlagKind}. */
public final class FlagTable {
    public final BitSet flags = new BitSet();
}
