/*
 * Chain-of-responsibility lookup: getAdapter asks each factory in list order and returns the first
 * adapter that is not null. The Class overload first wraps the class in a TypeKey.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Finds the adapter for a type: the first of its factories that knows the type makes it.
 */
public class Gson {
    /** The factories, asked in order. */
    public final List<TypeAdapterFactory> factories;

    public Gson(List<TypeAdapterFactory> factories) {
        // The list is copied, so later changes to the caller's list do not alter the lookup order.
        this.factories = new ArrayList<>(factories);
    }

    public Gson(TypeAdapterFactory... factories) {
        this(Arrays.asList(factories));
    }

    /** The adapter for {@code type}; throws when no factory knows it. */
    public TypeAdapter getAdapter(TypeToken type) {
        for (TypeAdapterFactory factory : factories) {
            // Each factory receives this Gson, so it can call getAdapter in turn.
            TypeAdapter adapter = factory.create(this, type);
            if (adapter != null) {
                return adapter;
            }
        }
        // With an empty factory list every lookup ends here.
        throw new IllegalArgumentException("Gson cannot handle " + type.type);
    }

    /** The adapter for {@code type}. */
    public TypeAdapter getAdapter(Class type) {
        return getAdapter(new TypeKey(type));
    }
}
