/*
 * Stores one Serializable under a single fixed key in a new bundle and reads it back from that
 * key.
 */
package unnamed;

import android.os.Bundle;
import java.io.Serializable;

/** Puts a fragment's arguments into its argument bundle and reads them back. */
public final class FragmentArgs {
    static final String KEY = "fragment_args";

    private FragmentArgs() {}

    public static void put(BaseFragment fragment, Serializable args) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(KEY, args);
        // The new bundle replaces any arguments the fragment already had.
        fragment.setArguments(bundle);
    }

    public static Serializable get(BaseFragment fragment) {
        Bundle bundle = fragment.getArguments();
        // Returns null when no bundle was set; this typed getSerializable overload needs API 33.
        return bundle == null ? null : bundle.getSerializable(KEY, Serializable.class);
    }
}
