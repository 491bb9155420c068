/*
 * Lets a provider of the application context serve as a generic instance provider; get simply
 * returns provide().
 */
package unnamed;

import android.content.Context;

/** Provides the application context to the injection graph. */
public interface ContextModule extends InstanceProvider {
    /** The application context. */
    Context provide();

    @Override
    default Object get() {
        return provide();
    }
}
