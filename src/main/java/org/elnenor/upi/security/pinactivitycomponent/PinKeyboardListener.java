/*
 * Routes numeric keyboard events to PinEntryFragment2, splitting the typed digits between its new
 * and confirm PIN fields.
 */
package org.elnenor.upi.security.pinactivitycomponent;

public class PinKeyboardListener implements OtpListener {

	public final PinEntryFragment2 fragment;

	public PinKeyboardListener(PinEntryFragment2 fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onSmsReceived(String message) {
		// Reports the new PIN only when it equals the confirm entry.
		if (this.fragment.listener != null && fragment.newPinFragment.getPin().equals(fragment.confirmPinFragment.getPin())) {
			this.fragment.listener.onResult(fragment.newPinFragment.getPin());
		}
	}

	@Override
	public void onOtpExtracted(String data) {
		// The first 6 characters go to the new PIN and the rest to confirm, e.g. "12345678" gives
		// "123456" and "78".
		if (data.length() <= 6) {
			this.fragment.newPinFragment.setPin(data);
			this.fragment.confirmPinFragment.setPin("");
		} else {
			this.fragment.newPinFragment.setPin(data.substring(0, 6));
			this.fragment.confirmPinFragment.setPin(data.substring(6));
		}
		this.fragment.updateFragmentFocus();
		this.fragment.updateStatusIcon();
	}

}
