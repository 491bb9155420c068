/*
 * Declares the no-argument lookup that callers of this provider type invoke to get an instance.
 */
package unnamed;

/**
 * Supplies an instance on demand, such as a plugin's state, client or executor; {@link #provide}
 * (from {@link Provider}) is the same as {@link #get}.
 */
public interface IntentHandlerProvider extends Provider {
    Object get();
}
