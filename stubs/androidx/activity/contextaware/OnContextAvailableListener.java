// Stand-in for AndroidX's OnContextAvailableListener (not its code): told once an activity has its
// context.
package androidx.activity.contextaware;

import android.content.Context;

public interface OnContextAvailableListener {
    void onContextAvailable(Context context);
}
