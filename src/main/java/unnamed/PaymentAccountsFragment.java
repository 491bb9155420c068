/*
 * Top-level fragment of the payment accounts screen. Its view is an empty FrameLayout created from
 * the inflater's context rather than inflated from a layout resource.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * The payment accounts screen's top-level page (tag {@code PaymentAccountsTopLevel}): the frame
 * the list of bank accounts and cards is shown in, and over which the screen's messages appear.
 */
public class PaymentAccountsFragment extends FragmentHost {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The container is not passed in, so the frame is not attached here; the fragment system
        // attaches the returned view.
        return new FrameLayout(inflater.getContext());
    }
}
