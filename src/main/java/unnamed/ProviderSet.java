/*
 * Dependency factory for a set built from two lists of providers. Each provider in list adds its
 * one resolved value, and each provider in list1 resolves to a collection whose elements are all
 * added. Every call to get resolves the providers afresh and returns a new set.
 */
package unnamed;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * A multibound set of the component: the values of the individual providers plus every element
 * of the collections the collection providers give. {@link #EMPTY} has no contributions.
 */
public class ProviderSet implements DependencyFactory {
    public static DependencyFactory EMPTY = new ProviderSet(Collections.emptyList(), Collections.emptyList());

    private final List list;
    private final List list1;

    public ProviderSet(List list, List list1) {
        this.list = list;
        this.list1 = list1;
    }

    /** A new unmodifiable set of the contributed elements, in contribution order. */
    @Override
    public Set get() {
        // Insertion order is kept, and a duplicate keeps its first position: list giving a and b
        // plus list1 giving [b, c] yields {a, b, c}.
        Set result = new LinkedHashSet();
        for (Object provider : list) {
            result.add(Providers.resolve(provider));
        }
        for (Object provider : list1) {
            // Each list1 provider must resolve to a Collection, or the cast fails.
            result.addAll((Collection) Providers.resolve(provider));
        }
        return Collections.unmodifiableSet(result);
    }
}
