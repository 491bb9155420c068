/*
 * Lets a factory written against AdapterRegistry and TypeKey be registered anywhere Gson expects a
 * TypeAdapterFactory. The default method converts Gson's two arguments and forwards them to the
 * two-argument create.
 */
package unnamed;

/**
 * A {@link TypeAdapterFactory} asked through an {@link AdapterRegistry} with a {@link TypeKey}; a
 * {@link Gson} that holds it asks it through the default bridge below.
 */
public interface ValueAdapterFactory extends TypeAdapterFactory {
    ValueAdapter create(AdapterRegistry registry, TypeKey type);

    @Override
    default TypeAdapter create(Gson gson, TypeToken type) {
        // A Gson that is already a registry is used as it is; otherwise a new registry is built
        // over its factories on every call, so nothing is cached between lookups.
        AdapterRegistry registry = gson instanceof AdapterRegistry ? (AdapterRegistry) gson : new AdapterRegistry(gson.factories);
        // The token is converted the same way: a TypeKey is passed through, and any other token is
        // wrapped around its type.
        TypeKey key = type instanceof TypeKey ? (TypeKey) type : new TypeKey(type.type);
        return create(registry, key);
    }
}
