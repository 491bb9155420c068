package com.google.android.apps.nbu.paisa.common.ui.amountinputview;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.google.android.apps.nbu.paisa.common.ui.amountedittext.AmountEditText;
import com.google.android.apps.nbu.paisa.user.R;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.ControlsExample;
import unnamed.CurrencyAmount;

@RunWith(RobolectricTestRunner.class)
public class AmountInputViewTest {
    /** Typed digits are grouped the Indian way; a third fraction digit and an amount past the largest are refused. */
    @Test
    public void formatsWhatIsTyped() {
        Activity activity = ControlsExample.show();
        AmountInputView input = activity.findViewById(R.id.example_amount_input);
        AmountEditText field = input.amountEditText;
        List<BigDecimal> heard = new ArrayList<>();
        field.changeListener = heard::add;

        for (char c : "12345.678".toCharArray()) {
            field.getText().append(c);
        }
        assertEquals("12,345.67", field.getText().toString());
        assertEquals(new BigDecimal("12345.67"), heard.get(heard.size() - 1));
        field.getText().append('9');
        assertEquals("12,345.67", field.getText().toString());
        assertEquals(12345L, field.getAmount().units);
        assertEquals(670000000, field.getAmount().nanos);

        // A set amount shows with its currency's symbol (INR when none is given); 2,00,000 is
        // past the largest amount that can be typed.
        input.setCurrencyAmount(CurrencyAmount.of("", 1500, 505000000));
        assertEquals("1,500.50", field.getText().toString());
        assertEquals("₹", input.symbolView.getText().toString());
        assertEquals("₹1500.50", input.getContentDescription().toString());
        field.getText().clear();
        for (char c : "200000".toCharArray()) {
            field.getText().append(c);
        }
        assertEquals("20,000", field.getText().toString());
    }

    /** A step (as the layout's amountStep gives it) leaves the largest amount that can be typed. */
    @Test
    public void stepKeepsTheLargestAmount() {
        AmountInputView input = ControlsExample.show().findViewById(R.id.example_amount_input);
        input.setStep(5);
        for (char c : "100".toCharArray()) {
            input.amountEditText.getText().append(c);
        }
        assertEquals("100", input.amountEditText.getText().toString());
    }
}
