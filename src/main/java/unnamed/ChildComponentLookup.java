/*
 * Resolves an account's component in two steps: fetch the application component as
 * AccountComponents through ComponentLookup and ask it for the account's component. The result is
 * then cast to the requested entry-point interface. find is a plain alias of get.
 */
package unnamed;

import android.content.Context;

/**
 * Finds the component of one signed-in account (a child of the application component) and hands
 * it out as one of the entry-point interfaces it implements.
 */
public final class ChildComponentLookup {
    private ChildComponentLookup() {}

    /** The application component's side: it builds (or returns) the component of an account. */
    public interface AccountComponents {
        Object componentFor(AccountKey accountKey);
    }

    /**
     * The component of {@code accountKey} as {@code entryPoint}.
     *
     * @throws ClassCastException if the application component has no account components, or the
     *     account's component does not implement {@code entryPoint}
     */
    public static Object get(Context context, Class<?> entryPoint, AccountKey accountKey) {
        AccountComponents parent =
                (AccountComponents) ComponentLookup.get(context, AccountComponents.class);
        // Class.cast passes null through, so if componentFor returns null the caller gets null
        // rather than an exception.
        return entryPoint.cast(parent.componentFor(accountKey));
    }

    /** Same as {@link #get}. */
    public static Object find(Context context, Class<?> entryPoint, AccountKey accountKey) {
        return get(context, entryPoint, accountKey);
    }
}
