/*
 * Implements CollatedStringMatcher's compare with a java.text.RuleBasedCollator, so startsWith
 * follows collator ordering rather than char equality; collatorCache is a shared static
 * ConcurrentHashMap.
 */
package unnamed;

import j$.util.concurrent.ConcurrentHashMap;

import java.text.RuleBasedCollator;

public final class RuleBasedCollatorMatcher extends CollatedStringMatcher {
    public static final ConcurrentHashMap collatorCache = new ConcurrentHashMap<>();
    private final RuleBasedCollator collator;

    public RuleBasedCollatorMatcher(RuleBasedCollator collator) {
        this.collator = collator;
    }
    @Override
    protected final int compare(String left, String right) {
        return collator.compare(left, right);
    }
}
