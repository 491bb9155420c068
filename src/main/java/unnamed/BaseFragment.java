package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/** The base of PinEntryFragment2, NumericKeyboard, PinInputFragment, AadhaarPinFragment, PinFragment, PinEntryFragment; subclasses supply the abstract operations. */
public abstract class BaseFragment {
    public Object mView;

    public Object onDestroyView() {
        return null;
    }

    public Object onStop() {
        return null;
    }

    public Object onDetach() {
        return null;
    }

    public Object onPause() {
        return null;
    }

    public Object onDestroy() {
        return null;
    }

    public Object callStartTransitionListener(boolean arg0) {
        return null;
    }

    public void setFocusedView(View arg0) {
    }

    public void getPostOnViewCreatedAlpha() {
    }

    public View requireView() {
        return null;
    }

    public abstract View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);  // OV PinEntryFragment2.java:33

    public abstract void onViewCreated(View view, Bundle savedInstanceState);  // OV PinEntryFragment2.java:38
}
