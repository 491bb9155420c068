/*
 * Orders strings by the rules of a RuleBasedCollator rather than by raw character values.
 */
package unnamed;

import j$.util.concurrent.ConcurrentHashMap;

import java.text.RuleBasedCollator;

public final class CollatorComparator extends StringComparator {
    private final RuleBasedCollator collator;
    /**
     * A single static map shared by every instance; ConcurrentHashMap permits concurrent access
     * without external locking.
     */
    public static final ConcurrentHashMap collatorCache = new ConcurrentHashMap();

    public CollatorComparator(RuleBasedCollator collator) {
        this.collator = collator;
    }

    @Override
    protected final int compareStrings(String left, String right) {
        return collator.compare(left, right);
    }
}
