/*
 * A RecyclerAdapter over a public mutable list; its count is the list's current size, so added
 * numbers count at once.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The adapter of a list of phone numbers: the numbers found for the user to pick from. */
public final class PhoneNumberListAdapter extends RecyclerAdapter {
    public final List<PhoneNumber> numbers = new ArrayList<>();

    @Override
    public int a() {
        return numbers.size();
    }
}
