/*
 * Holds one reflection Type, fixed at construction in a public final field.
 */
package unnamed;

import java.lang.reflect.Type;

/** The type a JSON text is read into. */
public class TypeRef<T> {
    public final Type type;

    public TypeRef(Type type) {
        this.type = type;
    }
}
