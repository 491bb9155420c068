/*
 * TypeToken subclass built only from an explicit Type, which it passes straight to the TypeToken
 * constructor.
 */
package unnamed;

import java.lang.reflect.Type;

/** The {@link TypeToken} that the value adapter factories ({@link ValueAdapterFactory}) are asked with. */
public class TypeKey<T> extends TypeToken<T> {
    public TypeKey(Type type) {
        super(type);
    }
}
