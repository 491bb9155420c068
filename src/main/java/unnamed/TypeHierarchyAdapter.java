/*
 * Narrows a supertype adapter to one subtype: write passes values straight to the delegate, while
 * read checks each decoded value against the requested class.
 */
package unnamed;

import android.util.JsonReader;
import android.util.JsonWriter;
import java.io.IOException;

/**
 * The adapter of a base type serving one of its subtypes: it writes through the base adapter,
 * and a value read that is not of the requested subtype is refused.
 */
public final class TypeHierarchyAdapter<T> extends ValueAdapter<T> {
    private final TypeAdapter<? super T> delegate;
    private final Class<T> requestedType;

    public TypeHierarchyAdapter(TypeAdapter<? super T> delegate, Class<T> requestedType) {
        this.delegate = delegate;
        this.requestedType = requestedType;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter out, T value) throws IOException {
        ((TypeAdapter<T>) delegate).write(out, value);
    }

    @Override
    public T read(JsonReader in) throws IOException {
        Object value = delegate.read(in);
        // Null passes the check and is returned as null; only a non-null value of another class
        // throws.
        if (value != null && !requestedType.isInstance(value)) {
            throw new IllegalArgumentException("Expected a " + requestedType.getName() + " but was " + value.getClass().getName());
        }
        // The cast cannot fail here, since the value is either null or an instance of
        // requestedType.
        return requestedType.cast(value);
    }
}
