/*
 * Creates one ObservableLifecycleRegistry bound to this fragment when the instance is built, and
 * getLifecycle always returns that same registry. startIntentSenderForResult passes all seven
 * arguments unchanged to the hosting activity.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;

/**
 * A fragment that hosts mixins and plugins: they read its lifecycle (to register while it is
 * being created), its context, its child fragment manager and its activity, and start intent
 * senders through it.
 */
public abstract class FragmentHost extends Fragment {
    /**
     * Set in the field initializer, so the registry exists before any mixin registers during
     * creation.
     */
    private final ObservableLifecycleRegistry lifecycle = new ObservableLifecycleRegistry(this);

    /** The lifecycle of this fragment. */
    public ComponentLifecycle getLifecycle() {
        return lifecycle;
    }

    /** Starts an intent sender for a result through the hosting activity. */
    public void startIntentSenderForResult(IntentSender intent, int requestCode, Intent fillInIntent,
            int flagsMask, int flagsValues, int extraFlags, Bundle options)
            throws IntentSender.SendIntentException {
        Activity activity = getActivity();
        // An unattached fragment gets an IllegalStateException instead of a NullPointerException;
        // a SendIntentException from the activity reaches the caller.
        if (activity == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to Activity");
        }
        activity.startIntentSenderForResult(intent, requestCode, fillInIntent, flagsMask,
                flagsValues, extraFlags, options);
    }
}
