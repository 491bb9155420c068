/*
 * Both overrides only forward to the superclass and add no step of their own.
 */
package unnamed;

import android.os.Bundle;

/** An app-compat activity whose create and destroy steps are public: the base of ComponentFragmentBase. */
public abstract class AppCompatActivityBase extends ap {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
