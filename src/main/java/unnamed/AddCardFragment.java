/*
 * A fragment that inflates the add-card layout without attaching it to the container, creates its
 * peer lazily, and once its view exists binds result events so that each one is dispatched on to
 * the hosting activity.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.nbu.paisa.user.R;

/**
 * The add-card page: the screen places it under {@code TAG_ADD_CARD_FRAGMENT}. Its peer handles
 * what a tokenization returns; when the page is done ({@link AddCardResultEvent}) it tells its
 * screen.
 */
public class AddCardFragment extends ev {
    private AddCardFragmentPeer peer;

    /** The page's peer, made on first use. */
    public final AddCardFragmentPeer getPeer() {
        if (peer == null) {
            peer = new AddCardFragmentPeer(this);
        }
        return peer;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.add_card_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Called only so that the peer exists before any event can arrive; the returned value is
        // not needed here.
        getPeer();
        ComponentBinder.bind(this, AddCardResultEvent.class,
                event -> ComponentBinder.dispatch(event, getActivity()));
    }
}
