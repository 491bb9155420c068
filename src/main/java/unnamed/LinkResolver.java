/*
 * Holds one app-wide resolver that create hands out. Without one, create returns a fallback whose
 * tasks are already failed.
 */
package unnamed;

import android.content.Intent;

/** Resolves the deep link of an intent asynchronously. */
public abstract class LinkResolver {
    /**
     * Volatile, so a resolver set on one thread is seen by create on any other.
     */
    private static volatile LinkResolver instance;

    /** Sets the resolver used by {@link #create()}. */
    public static void setInstance(LinkResolver resolver) {
        instance = resolver;
    }

    /** The app's resolver; without one, every resolution fails. */
    public static LinkResolver create() {
        // Read once into a local, so the null check and the return see the same value.
        LinkResolver resolver = instance;
        if (resolver != null) {
            return resolver;
        }
        // A fresh fallback is made on each call and nothing is cached, so a resolver set later is
        // used by later create calls.
        return new LinkResolver() {
            @Override
            public ResultTask resolve(Intent intent) {
                ResultTask task = new ResultTask();
                task.setException(new IllegalStateException("No deep link resolver"));
                return task;
            }
        };
    }

    public abstract ResultTask resolve(Intent intent);
}
