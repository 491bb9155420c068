/*
 * Fragment whose view is the inflated display_qr_code_fragment layout.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.nbu.paisa.user.R;

/**
 * The page of the display-QR-code screen (tag {@code displayQrCodeFragment}): the user's QR codes
 * in a {@code QrCodeViewPager}. The screen's add-amount dialog answers it.
 */
public class DisplayQrCodeFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the view itself; passing
        // container still gives the view its parent's layout params.
        return inflater.inflate(R.layout.display_qr_code_fragment, container, false);
    }
}
