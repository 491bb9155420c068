/*
 * Every accessor defaults to throwing UnsupportedOperationException. The two aliases route through
 * componentFor, so overriding that one method serves all three names.
 */
package unnamed;

/**
 * Marks an activity that hands out itself, its peer and its component to the views and fragments
 * it hosts; it also gives the component of one account. A screen implements the name its code
 * uses; the others refuse.
 */
public interface ActivityAccessor {
    /** The component of the given account. */
    default Object componentFor(AccountKey account) {
        // Thrown for every account, whatever its value, unless an implementer overrides this
        // method.
        throw new UnsupportedOperationException("No account components here");
    }

    /** Same as {@link #componentFor}. */
    default Object componentForAccount(AccountKey account) {
        return componentFor(account);
    }

    /** Same as {@link #componentFor}. */
    default Object accountComponent(AccountKey account) {
        return componentFor(account);
    }
}
