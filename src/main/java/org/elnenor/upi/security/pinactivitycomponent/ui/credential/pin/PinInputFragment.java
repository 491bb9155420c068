/*
 * Displays an entered PIN across six positions, each showing either its digit text or a dot image.
 * onViewCreated caches the dot, indicator and digit views and the two colors, then calls
 * refreshPinViews. The setters for pin, showPin and enabled each store the value and then refresh.
 * refreshPinViews returns early while the view arrays are null, so values set before the view
 * exists are only drawn by the refresh in onViewCreated. fillDots and resetDots work separately
 * from this state and swap the drawable on all six dots at once.
 */
package org.elnenor.upi.security.pinactivitycomponent.ui.credential.pin;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import org.elnenor.upi.security.pinactivitycomponent.R;

import unnamed.BaseFragment;

public class PinInputFragment extends BaseFragment {

    /**
     * Six dot images, one per PIN position; index i matches the i-th character of pin.
     */
    public ImageView[] dotImages;
    public View[] indicatorViews;
    public TextView[] digitViews;
    public int inactiveColor;
    public int activeColor;
    /**
     * Entered PIN as characters; its length decides how many positions show content, so it must
     * not be longer than the six view slots.
     */
    public String pin = "";
    public boolean showPin = false;
    public boolean enabled = false;
    /**
     * Upper bound of the clearing loop in refreshPinViews; it starts at six and setMaxLength can
     * only lower it.
     */
    public int maxLength = 6;


    /**
     * Puts the checked drawable on all six dots whatever the pin length. The views are looked up
     * again on each call, so the fragment view must already exist.
     */
    public void fillDots(){
        ImageView dotImage1 = getView().findViewById(R.id.dot1);
        ImageView dotImage2 = getView().findViewById(R.id.dot2);
        ImageView dotImage3 = getView().findViewById(R.id.dot3);
        ImageView dotImage4 = getView().findViewById(R.id.dot4);
        ImageView dotImage5 = getView().findViewById(R.id.dot5);
        ImageView dotImage6 = getView().findViewById(R.id.dot6);

        ImageView[] dotImageViews = new ImageView[]{
                dotImage1, dotImage2, dotImage3, dotImage4, dotImage5, dotImage6
        };

        for (ImageView dotView : dotImageViews) {
            dotView.setImageResource(R.drawable.ic_baseline_radio_button_checked_24);
        }
    }

    /**
     * Counterpart of fillDots: puts the unchecked drawable on all six dots, and also needs an
     * existing fragment view.
     */
    public void resetDots(){
        ImageView dotImage1 = getView().findViewById(R.id.dot1);
        ImageView dotImage2 = getView().findViewById(R.id.dot2);
        ImageView dotImage3 = getView().findViewById(R.id.dot3);
        ImageView dotImage4 = getView().findViewById(R.id.dot4);
        ImageView dotImage5 = getView().findViewById(R.id.dot5);
        ImageView dotImage6 = getView().findViewById(R.id.dot6);

        ImageView[] dotImageViews = new ImageView[]{
                dotImage1, dotImage2, dotImage3, dotImage4, dotImage5, dotImage6
        };

        for (ImageView dotView : dotImageViews) {
            dotView.setImageResource(R.drawable.ic_baseline_radio_button_unchecked_24); // Reset to default
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates without attaching to the container; the id lookups in onViewCreated rely on
        // this layout holding the dot, indicator and digit views.
        return inflater.inflate(R.layout.fragment_pin_dots, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Initialize dot views
        dotImages = new ImageView[] {
            (ImageView) getView().findViewById(R.id.dot1),
            (ImageView) getView().findViewById(R.id.dot2),
            (ImageView) getView().findViewById(R.id.dot3),
            (ImageView) getView().findViewById(R.id.dot4),
            (ImageView) getView().findViewById(R.id.dot5),
            (ImageView) getView().findViewById(R.id.dot6)
        };
        
        // Initialize indicator views
        indicatorViews = new View[] {
            (ImageView) getView().findViewById(R.id.indicator1),
            (ImageView) getView().findViewById(R.id.indicator2),
            (ImageView) getView().findViewById(R.id.indicator3),
            (ImageView) getView().findViewById(R.id.indicator4),
            (ImageView) getView().findViewById(R.id.indicator5),
            (ImageView) getView().findViewById(R.id.indicator6)
        };
        
        // Initialize digit text views
        digitViews = new TextView[] {
            (TextView) getView().findViewById(R.id.pindigit1),
            (TextView) getView().findViewById(R.id.pindigit2),
            (TextView) getView().findViewById(R.id.pindigit3),
            (TextView) getView().findViewById(R.id.pindigit4),
            (TextView) getView().findViewById(R.id.pindigit5),
            (TextView) getView().findViewById(R.id.pindigit6)
        };
        
        // Initialize colors
        activeColor = view.getContext().getColor(R.color.indicatorTextActive);
        inactiveColor = view.getContext().getColor(R.color.indicator);
        
        // Update the views initially
        refreshPinViews();
    }

    public String getPin() {
        return pin;
    }

    public void setMaxLength(int length) {
        // Math.min keeps the limit at or below its current value: from six, setMaxLength(4) gives
        // 4, and a later setMaxLength(8) still gives 4, so the limit never passes the six view
        // slots.
        this.maxLength = Math.min(this.maxLength, length);
    }

    public void setPin(String pinVal) {
        this.pin = pinVal;
        refreshPinViews();
    }
    
    public void setShowPin(boolean show) {
        this.showPin = show;
        refreshPinViews();
    }
    
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        refreshPinViews();
    }
    
    /**
     * Updates all views based on current state
     */
    public final void refreshPinViews() {
        if (digitViews == null || indicatorViews == null || dotImages == null) {
            return; // Views not initialized yet
        }
        
        // Update state for entered digits
        for (int i = 0; i < pin.length(); i++) {
            // Set digit text
            digitViews[i].setText(String.valueOf(pin.charAt(i)));
            
            // Show either the digit or its dot
            if (showPin) {
                // Showing mode: the digit text is visible and the dot is hidden in its place.
                digitViews[i].setVisibility(View.VISIBLE);
                dotImages[i].setVisibility(View.INVISIBLE);
            } else {
                digitViews[i].setVisibility(View.INVISIBLE);
                dotImages[i].setVisibility(View.VISIBLE);
            }
        }
        // Reset inactive views
        for (int i = pin.length(); i < maxLength; i++) {
            // Positions from pin.length() up to maxLength hide both the text and the dot; for
            // example, pin "12" with maxLength 6 clears positions 2 through 5. The old text stays
            // set but invisible, and positions at or past maxLength keep whatever state they last
            // had.
            digitViews[i].setVisibility(View.INVISIBLE);
            dotImages[i].setVisibility(View.INVISIBLE);
        }
    }

}
