package com.google.android.apps.nbu.paisa.user.billpay.ui;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.ProtoBundles;
import unnamed.SubscriptionActivityParams;

@RunWith(RobolectricTestRunner.class)
public class SubscriptionActivityTest {
    private static String refusal(Intent intent) {
        try {
            Robolectric.buildActivity(SubscriptionActivity.class, intent).create();
            throw new AssertionError("opened");
        } catch (IllegalArgumentException expected) {
            return expected.getMessage();
        }
    }

    /**
     * Without params the screen refuses to open; params naming no flow (create, activate or
     * modify) are refused after its layout is shown. Both with the code's own messages.
     */
    @Test
    public void refusesMissingOrFlowlessParams() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SubscriptionActivity.class);
        assertEquals("You should provide SubscriptionActivityParams for this activity.", refusal(intent));

        Bundle extras = new Bundle();
        ProtoBundles.put(extras, "subscription_param", SubscriptionActivityParams.DEFAULT_INSTANCE);
        assertEquals("You should provide correct SubscriptionActivityParams for this activity.",
                refusal(new Intent(intent).putExtras(extras)));
    }
}
