/*
 * Minimal fragment that keeps its creation arguments, links to its host ap and its parent am, and
 * owns a private view-model map that bae reads through bag. The fields are package-private, so
 * code in this package attaches it after instantiate builds it by reflection.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

/**
 * Support fragment: has arguments, a host activity, an optional parent fragment and its own
 * view-model store.
 */
public class am implements bag {
    private final Map<String, Object> viewModels = new HashMap<>();
    Bundle arguments;
    ap activity;
    am parentFragment;
    int containerId;
    String tag;

    public am() {
    }

    /** Creates the fragment named className with the no-arg constructor and sets its args. */
    public static am instantiate(Context context, String className, Bundle args) {
        try {
            // initialize=false delays the class's static initialisers until the constructor call
            // below.
            Class<?> cls = Class.forName(className, false, context.getClassLoader());
            am fragment = (am) cls.getDeclaredConstructor().newInstance();
            if (args != null) {
                // The bundle then unparcels custom types with the fragment's class loader rather
                // than the default one.
                args.setClassLoader(fragment.getClass().getClassLoader());
                fragment.arguments = args;
            }
            return fragment;
        } catch (ReflectiveOperationException | ClassCastException e) {
            // This covers a missing class, an absent or inaccessible no-arg constructor, a
            // constructor that throws, and a class that is not an am; the cause is kept.
            throw new IllegalStateException("Unable to instantiate fragment " + className, e);
        }
    }

    /** The activity this fragment is attached to, or null. */
    public final ap getActivity_2() {
        return activity;
    }

    /** The fragment this one is nested in, or null. */
    public final am getParentFragment() {
        return parentFragment;
    }

    @Override
    public final Map<String, Object> getViewModelMap() {
        return viewModels;
    }
}
