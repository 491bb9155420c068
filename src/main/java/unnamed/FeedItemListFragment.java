/*
 * Shows a list of strings as plain text rows in a vertical layout; newInstance stores the strings
 * in the arguments bundle, and onCreateView rebuilds the rows from that bundle.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/** Lists feed items, one row each, in the order given. */
public class FeedItemListFragment extends BaseFragment {
    private static final String ARG_ITEMS = "feed_item_list";

    public static FeedItemListFragment newInstance(List<String> items) {
        FeedItemListFragment fragment = new FeedItemListFragment();
        Bundle args = new Bundle();
        // A copy is stored, so later changes to the caller's list do not reach the fragment.
        args.putStringArrayList(ARG_ITEMS, new ArrayList<>(items));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout list = new LinearLayout(inflater.getContext());
        list.setOrientation(LinearLayout.VERTICAL);
        // Needs the arguments set by newInstance; the rows are rebuilt from them, in list order,
        // each time the view is created.
        for (String item : getArguments().getStringArrayList(ARG_ITEMS)) {
            TextView row = new TextView(inflater.getContext());
            row.setText(item);
            list.addView(row);
        }
        return list;
    }
}
