/*
 * Hosts the PIN screen. After its layout is inflated, onViewCreated finds the keyboard and
 * PIN-input child fragments, applies the flow's title and forgot-PIN visibility, then wires
 * keyboard input and the forgot-PIN click. title, flowType and keyboardEnabled are read once
 * there, while listener and onForgotPinAction are read by the callback classes when events arrive.
 */
package org.elnenor.upi.security.pinactivitycomponent;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.elnenor.upi.security.pinactivitycomponent.ui.credential.pin.PinInputFragment;
import org.elnenor.upi.security.pinactivitycomponent.ui.keyboard.NumericKeyboard;

import unnamed.BaseFragment;
import unnamed.FragmentManager;

public class PinFragment extends BaseFragment {

    public PinInputFragment pinInputFragment;
    public NumericKeyboard keyboard;
    public String title;
    public ResultListener listener;
    public Runnable onForgotPinAction;

    public boolean keyboardEnabled = false;

    /**
     * The keyboard caps input at this many digits.
     */
    public final int maxPinLength = 6;

    public PinFlow flowType;

    /**
     * Needs the fragment's view, so it works only after onCreateView; calling it later switches
     * title and link visibility in place.
     */
    public void applyFlow(PinFlow flow) {
        this.flowType  = flow;
        TextView titleView = getView().findViewById(R.id.npci_common_pin_activity_title);
        titleView.setText(flow.titleResId);
        TextView forgotPin = getView().findViewById(R.id.npci_common_pin_activity_forgot_pin);
        forgotPin.setVisibility(flow.isChange ? View.VISIBLE: View.GONE);
    }

    public final void initKeyboard() {
        // Set keyboard max length
        this.keyboard.setMaxLength(maxPinLength);

        // Set callback to receive keyboard input
        this.keyboard.setListener(new PinFragmentCallback(this));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.npci_common_pin_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        FragmentManager fragmentManager = getChildFragmentManager();
        this.keyboard = (NumericKeyboard) fragmentManager.findFragmentById(R.id.npci_common_pin_fragment_keyboard);
        this.pinInputFragment = (PinInputFragment) fragmentManager.findFragmentById(R.id.npci_common_pin_activity_text_field);

        // Both children are required, since later steps call into them without null checks.
        if (keyboard == null || pinInputFragment == null) {
            throw new RuntimeException("Unexpected that child fragments are null");
        }
        // With no flow set beforehand, the generate flow is used, which hides the forgot-PIN link.
        PinFlow flow = flowType == null ? PinFlow.GENERATE_PIN_FLOW : flowType;
        applyFlow(flow);

        // Overwrites the flow's title with the title field, so a value given to setTitle before
        // the view exists takes precedence.
        TextView titleView = getActivity().findViewById(R.id.npci_common_pin_activity_title);
        titleView.setText(title);


        pinInputFragment.setEnabled(true);
        // keyboardEnabled decides whether typed digits are shown.
        pinInputFragment.setShowPin(keyboardEnabled);
        initKeyboard();
        bindForgotPinClick();
    }

    // --- Providing Callbacks to the PinFragment ---

    public void setListener(ResultListener listener) {
        this.listener = listener;
    }

    public final void bindForgotPinClick() {
        TextView forgotPinView = getView().findViewById(R.id.npci_common_pin_activity_forgot_pin);
        ForgotPinClickListener listener = new ForgotPinClickListener(this);
        forgotPinView.setOnClickListener(listener);
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
