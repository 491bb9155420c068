/*
 * Supplies a GnpComponent built from the application context and a new GrowthKitStore; every get()
 * builds a new component, store and Locks, and nothing is cached.
 */
package unnamed;

import android.content.Context;

/**
 * Makes the application's {@link GnpComponent} (the GrowthKit promotions component) on the
 * application context: its record, event, trigger and sync stores are the one
 * {@link GrowthKitStore}; its job scheduler is the application graph's.
 */
public final class GnpComponentProvider implements InstanceProvider {
    private final Context context;

    public GnpComponentProvider(Context context) {
        this.context = context;
    }

    public static GnpComponent getComponent(Context context) {
        // The application context is used even when an activity is passed in, so the component
        // does not keep that activity.
        Context application = context.getApplicationContext();
        // One store fills four constructor slots, so those parts share the same state.
        GrowthKitStore store = new GrowthKitStore(application);
        // Only the context and the stores are given; the promotion queues, runners, caches and
        // configuration come with the promotion processing that no entry point here starts.
        return new GnpComponent(application, null, null, null, null, null, null, store,
                java.util.Collections.emptySet(), store, store, null, null, null, null, null, null, store,
                null, java.util.Collections.emptyMap(), null, null, null, null,
                new Locks(application), null, null, null);
    }

    @Override
    public GnpComponent get() {
        return getComponent(context);
    }
}
