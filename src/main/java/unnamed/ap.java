package unnamed;

import androidx.activity.ComponentActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Fragment-hosting activity: owns a support fragment manager and a view-model store.
 */
public class ap extends ComponentActivity implements bag {
    private final bk fragments = new bk(this);
    private final Map<String, Object> viewModels = new HashMap<>();

    public final bk getSupportFragmentManager() {
        return fragments;
    }

    /** Hands an activity's result to the fragments, as a fragment activity does. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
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
