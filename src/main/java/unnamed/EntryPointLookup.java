/*
 * Builds an entry-point handle from the generated component of the activity's injector.
 */
package unnamed;

import android.app.Activity;

/** Finds an activity's entry point: the component its component manager builds for it. */
public final class EntryPointLookup {
    private EntryPointLookup() {
    }

    public static EntryPointHandle entryPointOf(Activity activity) {
        // Every call makes a new handle; the component comes from AndroidInjectorHolder.
        return new EntryPointHandle(AndroidInjectorHolder.injectorOf(activity).generatedComponent());
    }
}
