/*
 * Provides a ten-digit keypad fragment. onViewCreated gives each digit button its own
 * DigitClickListener, built with this fragment and the button's value, and gives the delete and
 * enter buttons listeners that also receive this fragment. Entered digits are kept in the shared
 * digits list, which getDigits joins into a string. maxLength and listener are public state open
 * to those listeners, and listener stays a DefaultKeyboardListener until setListener replaces it.
 */
package org.elnenor.upi.security.pinactivitycomponent.ui.keyboard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.elnenor.upi.security.pinactivitycomponent.DefaultKeyboardListener;
import org.elnenor.upi.security.pinactivitycomponent.OtpListener;
import org.elnenor.upi.security.pinactivitycomponent.R;

import unnamed.BaseFragment;

public class NumericKeyboard extends BaseFragment {
    public final int longPressDelay = 100;
    public int maxLength = 6;

    /**
     * Raw list that getDigits reads as boxed integers; an element of any other type makes
     * getDigits throw ClassCastException.
     */
    public final List digits = new ArrayList();
    public OtpListener listener = new DefaultKeyboardListener();

    public NumericKeyboard() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_numeric_keyboard, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The buttons are found by id in the inflated keyboard layout; a missing id yields null
        // and fails when its listener is set.
        TextView btn0 = (TextView)getView().findViewById(R.id.button0);
        TextView btn1 = (TextView)getView().findViewById(R.id.button1);
        TextView btn2 = (TextView)getView().findViewById(R.id.button2);
        TextView btn3 = (TextView)getView().findViewById(R.id.button3);
        TextView btn4 = (TextView)getView().findViewById(R.id.button4);
        TextView btn5 = (TextView)getView().findViewById(R.id.button5);
        TextView btn6 = (TextView)getView().findViewById(R.id.button6);
        TextView btn7 = (TextView)getView().findViewById(R.id.button7);
        TextView btn8 = (TextView)getView().findViewById(R.id.button8);
        TextView btn9 = (TextView)getView().findViewById(R.id.button9);

        btn0.setOnClickListener(createDigitListener(0));
        btn1.setOnClickListener(createDigitListener(1));
        btn2.setOnClickListener(createDigitListener(2));
        btn3.setOnClickListener(createDigitListener(3));
        btn4.setOnClickListener(createDigitListener(4));
        btn5.setOnClickListener(createDigitListener(5));
        btn6.setOnClickListener(createDigitListener(6));
        btn7.setOnClickListener(createDigitListener(7));
        btn8.setOnClickListener(createDigitListener(8));
        btn9.setOnClickListener(createDigitListener(9));


        ImageView deleteButton = (ImageView)getView().findViewById(R.id.button_delete);

        // Set click listener
        deleteButton.setOnClickListener(new DeleteClickListener(this));

        ImageView enterButton = (ImageView)getView().findViewById(R.id.button_enter);

        // Set click listener for enter
        enterButton.setOnClickListener(new ConfirmClickListener(this));
    }

    /**
     * Joins the digits in list order with no separators or padding, so [0, 4, 7] becomes "047"; an
     * empty list gives "".
     */
    public final String getDigits(){
        StringBuilder pinBuilder = new StringBuilder();

        for (Object digit : digits){
            pinBuilder.append((int)digit);
        }

        return pinBuilder.toString();
    }

    public void setMaxLength(int length){
        // Stores the length as given, unlike PinInputFragment.setMaxLength, which can only lower
        // it.
        this.maxLength = length;
    }

    public final View.OnClickListener createDigitListener(int value) {
        // Each call builds a new listener bound to this fragment and the given value, so every
        // button gets its own instance.
        return new DigitClickListener(this, value);
    }

    public void setListener(OtpListener listener) {
        this.listener = listener;
    }
}
