/*
 * Attaching binds a back-press handler that finishes the activity with its exit transition, and
 * the view is an empty frame. The state object lives as long as the fragment and carries a
 * screen-state source and the leave-hint listeners. ScreenStateSource keeps the latest state in a
 * volatile field, so a value set on one thread is seen by readers on another without locking.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * The home page of the home screen. Its state holds where its screen state comes from and who
 * is told when the user leaves the app from it. It holds nothing to close: back, which its screen
 * sends it, leaves the screen as the platform's back does.
 */
public class HomeFragment extends BaseFragment {
    public static final String TAG = "home_fragment";

    private final State state = new State();

    public State state() {
        return state;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Bound on attach, so back presses are handled from the time the fragment has a context;
        // getActivity() is read when the event arrives, not when it is bound.
        ComponentBinder.bind(this, BackPressedEvent.class, event -> getActivity().finishAfterTransition());
    }

    /** The page's view: a plain frame (its code reads no view of it). */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new FrameLayout(inflater.getContext());
    }

    /** The home page's state. */
    public static final class State {
        public final ScreenStateSource screenStateSource = new ScreenStateSource();
        public final LeaveHintListeners leaveHintListeners = new LeaveHintListeners();
    }

    /** The screen state the page shows now. */
    public static final class ScreenStateSource {
        /**
         * Starts at the default instance, so current() gives that default, not null, until the
         * first set.
         */
        private volatile ScreenState current = ScreenState.DEFAULT_INSTANCE;

        public ScreenState current() {
            return current;
        }

        public void set(ScreenState state) {
            // A plain write: the last set wins, and set(null) is stored as is.
            current = state;
        }
    }
}
