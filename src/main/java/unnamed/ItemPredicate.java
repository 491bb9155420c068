/*
 * Tests items by one of two rules, chosen by a kind number fixed at construction.
 */
package unnamed;

import java.util.function.Predicate;

/** Predicate over suggestion items; {@link #kind} selects the test (11: an enabled {@link SuggestionItem}). */
public final class ItemPredicate implements Predicate<Object> {
    public final int kind;

    public ItemPredicate(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean test(Object item) {
        if (kind == 11) {
            return item instanceof SuggestionItem && ((SuggestionItem) item).enabled;
        }
        // Any kind other than 11 accepts every non-null item, so kind 0 and kind 12 behave alike.
        return item != null;
    }
}
