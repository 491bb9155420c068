// Stand-in for androidx.fragment.app.FragmentActivity (AndroidX Fragment): an activity that can
// host fragments. Only the class itself is used here; it behaves as a ComponentActivity.
package androidx.fragment.app;

import androidx.activity.ComponentActivity;

public class FragmentActivity extends ComponentActivity {
}
