/*
 * Forwards to ComponentLookup.get with the same arguments, so it resolves, falls back and throws
 * exactly as that method does.
 */
package unnamed;

import android.content.Context;

/** Same as {@link ComponentLookup}: the application component as one of its entry points. */
public final class ComponentLookup2 {
    private ComponentLookup2() {
    }

    public static Object get(Context context, Class<?> entryPoint) {
        return ComponentLookup.get(context, entryPoint);
    }
}
