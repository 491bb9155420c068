package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Keeps the fragments of a {@link FragmentActivity}; changes are made through transactions. */
public final class SupportFragmentManager {
    /** The added fragments, in the order they were added. */
    public final List<SupportFragment> fragments = new ArrayList<>();
    /** Whether the activity's state was saved; cleared when the activity is used again. */
    public boolean stateSaved;

    /** Returns the most recently added fragment with the tag, or null. */
    public SupportFragment findFragmentByTag(String tag) {
        for (int i = fragments.size() - 1; i >= 0; i--) {
            SupportFragment fragment = fragments.get(i);
            if (tag != null && tag.equals(fragment.tag)) {
                return fragment;
            }
        }
        return null;
    }
}
