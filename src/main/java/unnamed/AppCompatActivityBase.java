package unnamed;

import android.os.Bundle;

/** The base of ComponentFragmentBase; subclasses supply the abstract operations. */
public abstract class AppCompatActivityBase {
    public abstract Object generatedComponent();

    public abstract ViewModelFactory getDefaultViewModelProviderFactory();

    public abstract void onCreate(Bundle savedInstanceState);

    public abstract void onDestroy();
}
