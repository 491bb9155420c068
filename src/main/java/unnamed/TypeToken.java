/*
 * Pairs a reflection Type with its raw Class, either captured from an anonymous subclass's generic
 * superclass or given directly; equality and hashing use only the Type, so tokens of equal types
 * match however they were made.
 */
package unnamed;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;

/**
 * A Java type, possibly generic, for JSON (de)serialization. Create it from a {@link Type}, or
 * capture one with an anonymous subclass: {@code new TypeToken<Map<String, Object>>() {}.type}.
 */
public class TypeToken<T> {
    public final Type type;
    public final Class<? super T> rawType;

    protected TypeToken() {
        Type superclass = getClass().getGenericSuperclass();
        // A subclass declared without a type argument has a plain Class as its superclass, so
        // construction fails.
        if (!(superclass instanceof ParameterizedType)) {
            throw new IllegalStateException("Missing type parameter.");
        }
        this.type = ((ParameterizedType) superclass).getActualTypeArguments()[0];
        this.rawType = rawTypeOf(type);
    }

    public TypeToken(Type type) {
        this.type = type;
        this.rawType = rawTypeOf(type);
    }

    @SuppressWarnings("unchecked")
    private static <T> Class<? super T> rawTypeOf(Type type) {
        if (type instanceof Class) {
            return (Class<? super T>) type;
        } else if (type instanceof ParameterizedType) {
            return (Class<? super T>) ((ParameterizedType) type).getRawType();
        } else if (type instanceof GenericArrayType) {
            Class<?> component = rawTypeOf(((GenericArrayType) type).getGenericComponentType());
            return (Class<? super T>) java.lang.reflect.Array.newInstance(component, 0).getClass();
        } else if (type instanceof WildcardType) {
            return rawTypeOf(((WildcardType) type).getUpperBounds()[0]);
        } else if (type instanceof TypeVariable) {
            return (Class<? super T>) Object.class;
        }
        // Any other Type implementation is rejected.
        throw new IllegalArgumentException("Unsupported type " + type);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TypeToken && type.equals(((TypeToken<?>) other).type);
    }

    @Override
    public int hashCode() {
        return type.hashCode();
    }
}
