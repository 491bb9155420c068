/*
 * Fragment for choosing a new 6-digit PIN and confirming it. One numeric keyboard feeds both PIN
 * fields through PinKeyboardListener, which splits the typed text and then calls
 * updateFragmentFocus and updateStatusIcon here. The child fragments are looked up in
 * onViewCreated, so the helper methods assume it has already run. The chosen PIN goes to the
 * listener set with setListener.
 */
package org.elnenor.upi.security.pinactivitycomponent;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import org.elnenor.upi.security.pinactivitycomponent.ui.credential.pin.PinInputFragment;
import org.elnenor.upi.security.pinactivitycomponent.ui.keyboard.NumericKeyboard;

import unnamed.BaseFragment;

public class PinEntryFragment2 extends BaseFragment {

	public ResultListener listener;
	public NumericKeyboard keyboard;
	public PinInputFragment newPinFragment;
	public PinInputFragment confirmPinFragment;
	/**
	 * Set once a mismatch has been shown, so that later states refill the dots and hide the error
	 * label.
	 */
	public boolean mismatchShown = false;
	public boolean pinVisible = false;

	public final int pinLength = 6;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.credential_picker_layout, container, false);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		keyboard = ((NumericKeyboard) this.getChildFragmentManager().findFragmentById(R.id.keyboardFragment));
		newPinFragment = (PinInputFragment) this.getChildFragmentManager().findFragmentById(R.id.newPinFragment);
		confirmPinFragment = (PinInputFragment) this.getChildFragmentManager().findFragmentById(R.id.confirmPinFragment);
		// The non-short-circuit | evaluates all three checks, and any missing child stops setup.
		if (keyboard == null | newPinFragment == null | confirmPinFragment == null) {
			throw new RuntimeException("Unexpected that child fragments are null");
		}

		if (view != null) {
			InputMethodManager imm = (InputMethodManager) getHostActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
		}

		resetFragments();
		setupKeyboard();
	}

	public final void setupKeyboard() {
		// The keyboard holds both PINs in one string, so its limit is twice the PIN length, 12.
		keyboard.setMaxLength(pinLength * 2);
		keyboard.setListener(new PinKeyboardListener(PinEntryFragment2.this));
	}

	public final void resetFragments() {
		newPinFragment.setEnabled(true);
		newPinFragment.setShowPin(pinVisible);
		newPinFragment.setMaxLength(pinLength);
		// Only the first field starts enabled; updateFragmentFocus moves input to the confirm
		// field later.
		confirmPinFragment.setEnabled(false);
		confirmPinFragment.setShowPin(pinVisible);
		confirmPinFragment.setMaxLength(pinLength);
	}

	public void setListener(ResultListener listener) {
		this.listener = listener;
	}

	public final void updateFragmentFocus() {
		// Input moves to the confirm field only once the new PIN has all 6 digits; deleting below
		// 6 moves it back.
		if (newPinFragment.getPin().length() == pinLength) {
			newPinFragment.setEnabled(false);
			confirmPinFragment.setEnabled(true);
		} else {
			newPinFragment.setEnabled(true);
			confirmPinFragment.setEnabled(false);
		}
	}

	public final void updateStatusIcon() {
		ImageView icView = getView().findViewById(R.id.icstatus);
		TextView errorSection = getView().findViewById(R.id.mispinerrorlabel);
		// Shows the lock icon only when both PINs are equal and complete, e.g. "123456" twice.
		if (newPinFragment.getPin().equals(confirmPinFragment.getPin()) && newPinFragment.getPin().length() == pinLength) {
			if (mismatchShown) {
				newPinFragment.fillDots();
				confirmPinFragment.fillDots();
				errorSection.setVisibility(View.INVISIBLE);
			}
			icView.setImageResource(R.drawable.ic_lock);
			icView.setVisibility(View.VISIBLE);
		} else if (confirmPinFragment.getPin().length() == pinLength && !newPinFragment.getPin().equals(confirmPinFragment.getPin())) {
			icView.setImageResource(R.drawable.ic_error);
			newPinFragment.resetDots();
			confirmPinFragment.resetDots();
			icView.setVisibility(View.VISIBLE);
			errorSection.setVisibility(View.VISIBLE);
			mismatchShown = true;
		} else {
			if (mismatchShown) {
				newPinFragment.fillDots();
				confirmPinFragment.fillDots();
				errorSection.setVisibility(View.INVISIBLE);
			}
			icView.setVisibility(View.INVISIBLE);
		}
	}

}
