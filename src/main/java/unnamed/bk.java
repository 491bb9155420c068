/*
 * Looks up fragments of a support fragment manager by tag, newest first. d scans the inherited
 * fragments list from its end, then the added list of fragments kept by committed transactions; a
 * narrows the match to a screen fragment.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Support fragment manager of an {@link ap}: keeps the fragments added through committed
 * transactions and finds them by tag or id.
 */
public class bk extends SupportFragmentManager {
    final List<am> added = new ArrayList<>();

    public bk() {
    }

    public bk(ap host) {
        super(host);
    }

    /** The most recently added screen fragment ({@link ev}) with this tag, or null. */
    public final ev a(String tag) {
        // Only the newest tag match is tested. If it is not an ev, the result is null even when an
        // older fragment with the tag is one.
        am fragment = d(tag);
        return fragment instanceof ev ? (ev) fragment : null;
    }

    /** Returns the most recently added fragment with this tag, or null. */
    public final am d(String tag) {
        // A null tag matches nothing, and a fragment with a null tag never matches, because equals
        // is called on the argument.
        if (tag == null) {
            return null;
        }
        for (int i = fragments.size() - 1; i >= 0; i--) {
            am fragment = fragments.get(i);
            if (tag.equals(fragment.tag)) {
                return fragment;
            }
        }
        for (int i = added.size() - 1; i >= 0; i--) {
            am fragment = added.get(i);
            if (tag.equals(fragment.tag)) {
                return fragment;
            }
        }
        return null;
    }
}
