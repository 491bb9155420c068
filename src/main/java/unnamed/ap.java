/*
 * Activity that hosts a bk and its own view-model map. It queues context-available listeners until
 * onCreate and passes activity results to each BaseFragment that bk's getFragments yields. It is a
 * bag, so a bae built on it stores models in viewModels.
 */
package unnamed;

import android.os.Bundle;
import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Fragment-hosting activity: owns a support fragment manager and a view-model store.
 */
public class ap extends ComponentActivity implements bag {
    private final bk fragments = new bk(this);
    private final Map<String, Object> viewModels = new HashMap<>();
    private final List<OnContextAvailableListener> contextListeners = new ArrayList<>();
    /**
     * Set once in onCreate and never reset, so listeners added afterwards run at once.
     */
    private boolean contextAvailable;

    /** Tells the listener once the activity has its context: at once if it has, else in onCreate. */
    public final void addOnContextAvailableListener(OnContextAvailableListener listener) {
        if (contextAvailable) {
            listener.onContextAvailable(this);
        } else {
            contextListeners.add(listener);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Setting the flag before the loop means a listener that adds another listener runs that
        // one at once, instead of changing the list being iterated.
        contextAvailable = true;
        for (OnContextAvailableListener listener : contextListeners) {
            listener.onContextAvailable(this);
        }
        // Listeners run before super.onCreate, that is, before the base activity's own creation
        // work.
        super.onCreate(savedInstanceState);
    }

    /** The factory of the view models that nothing injects. */
    public bab getDefaultViewModelProviderFactory() {
        return new ViewModelFactory();
    }

    /** What view models are created with: the arguments the activity was started with. */
    public Bundle getDefaultViewModelCreationExtras() {
        Bundle extras = getIntent() == null ? null : getIntent().getExtras();
        // Copying the extras keeps view models from changing the intent's bundle; with no extras
        // an empty Bundle is returned, never null.
        return extras == null ? new Bundle() : new Bundle(extras);
    }

    public final bk getSupportFragmentManager() {
        return fragments;
    }

    /** Hands an activity's result to the fragments, as a fragment activity does. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
        // The base activity handles the result first. Each fragment then gets the same request
        // code, result code and data, whether or not it made the request.
        super.onActivityResult(requestCode, resultCode, data);
        for (BaseFragment fragment : fragments.getFragments()) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public final Map<String, Object> getViewModelMap() {
        return viewModels;
    }
}
