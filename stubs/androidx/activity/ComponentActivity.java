// Stand-in for androidx.activity.ComponentActivity (AndroidX Activity): the base activity that
// fragment hosts extend. Only the class itself is used here; it behaves as a plain Activity.
package androidx.activity;

import android.app.Activity;

/**
 * Has none of the library's lifecycle, saved-state or back-dispatch support.
 */
public class ComponentActivity extends Activity {
}
