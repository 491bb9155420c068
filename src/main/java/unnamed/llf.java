/*
 * Collects a set from two provider lists on each call. Elements from individual providers come
 * first, then every element of each collection provider, in list order. Duplicates collapse in the
 * LinkedHashSet, which keeps the first position, and the result is wrapped as unmodifiable.
 */
package unnamed;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * A factory for a set binding: individual providers each add one element and collection providers
 * add all of theirs. Null elements are rejected.
 */
public final class llf implements lky {
    /** The factory of the empty set. */
    public static final lky a = new llf(Collections.emptyList(), Collections.emptyList());

    private final List individualProviders;
    private final List collectionProviders;

    public llf(List individualProviders, List collectionProviders) {
        // The lists are stored without copying, so changes made to them afterwards are seen by
        // later calls.
        this.individualProviders = individualProviders;
        this.collectionProviders = collectionProviders;
    }

    @Override
    public Object a() {
        LinkedHashSet result = new LinkedHashSet();
        for (Object provider : individualProviders) {
            Object element = ((mkp) provider).a();
            // A null from any provider aborts the whole build with NullPointerException, and no
            // partial set is returned.
            if (element == null) {
                throw new NullPointerException("a null element was provided");
            }
            result.add(element);
        }
        for (Object provider : collectionProviders) {
            // Each collection provider must yield a Collection, or the cast throws
            // ClassCastException.
            for (Object element : (Collection) ((mkp) provider).a()) {
                if (element == null) {
                    throw new NullPointerException("a null element was provided");
                }
                result.add(element);
            }
        }
        return Collections.unmodifiableSet(result);
    }
}
