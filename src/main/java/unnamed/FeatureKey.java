/*
 * A value object whose equality and hash code depend only on key. They use the Objects helpers,
 * which accept null, so any two keys made from items without a payload are equal. The constructor
 * is private, so keys are made only through from.
 */
package unnamed;

import java.util.Objects;

/** Identifies the feature a scored item belongs to: the item's payload key, when it has one. */
public final class FeatureKey {
    /** The payload key of the item, or null when the item has none. */
    public final Object key;

    private FeatureKey(Object key) {
        this.key = key;
    }

    /** The key of {@code item}: its payload c when b says one is present. */
    public static FeatureKey from(Item item) {
        // For example, an item with b equal to 0 gives a null key whatever c holds, while an item
        // with b equal to 3 gives c as its key.
        return new FeatureKey(item.b != 0 ? item.c : null);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FeatureKey && Objects.equals(key, ((FeatureKey) other).key);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(key);
    }

    @Override
    public String toString() {
        // An absent key prints as "FeatureKey(null)".
        return "FeatureKey(" + key + ")";
    }
}
