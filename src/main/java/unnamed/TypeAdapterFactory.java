/*
 * Factory interface: create receives the Gson and the requested type and may return null.
 */
package unnamed;

/** Makes the adapter for the types it knows; null for any other type. */
public interface TypeAdapterFactory {
    TypeAdapter create(Gson gson, TypeToken type);
}
