/*
 * Holds an optional Boolean in cachedEnabled that isEnabled reports, treating an unset value as
 * false.
 */
package unnamed;

public final class ReferrerIntentFactory {

    public volatile Object cachedEnabled;

    public ReferrerIntentFactory() {}

    public ReferrerIntentFactory(int i) {}

    public final boolean isEnabled() {
        // The volatile field is read once so the null check and the cast see the same value.
        Object cachedEnabled = this.cachedEnabled;
        return cachedEnabled != null ? (Boolean) cachedEnabled : false;
    }
}
