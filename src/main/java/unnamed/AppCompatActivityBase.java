package unnamed;

import android.os.Bundle;

/** The base of ComponentFragmentBase; subclasses supply the abstract operations. */
public abstract class AppCompatActivityBase {
    public abstract Object generatedComponent();  // OV ComponentFragmentBase.java:40

    public abstract ViewModelFactory getDefaultViewModelProviderFactory();  // OV ComponentFragmentBase.java:45

    public abstract void onCreate(Bundle savedInstanceState);  // OV ComponentFragmentBase.java:50

    public abstract void onDestroy();  // OV ComponentFragmentBase.java:65
}
