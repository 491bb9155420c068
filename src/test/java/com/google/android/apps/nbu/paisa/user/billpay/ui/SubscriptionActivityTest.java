/*
 * Opens the subscription screen with different params. Missing params must be refused, and params
 * that name no flow must be refused too, each with the code's exact message. For a create flow,
 * the page must be shown under its tag and a confirmation must set RESULT_OK. refusal runs only
 * create and returns the IllegalArgumentException's message. The create test builds the params by
 * writing to each builder's instance after copyOnWrite.
 */
package com.google.android.apps.nbu.paisa.user.billpay.ui;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import unnamed.ComponentBinder;
import unnamed.ConfirmPaymentEvent;
import unnamed.CreateSubscriptionParams;
import unnamed.ProtoBuilder;
import unnamed.ProtoBundles;
import unnamed.SubscriptionActivityParams;
import unnamed.SubscriptionPageFragment;

@RunWith(RobolectricTestRunner.class)
public class SubscriptionActivityTest {
    /**
     * Only create runs, since both refusals happen while the screen is created; an activity that
     * creates cleanly fails the test with "opened".
     */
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
        // The default instance sets no params case, so the params are present but name none of the
        // create, activate or modify flows.
        ProtoBundles.put(extras, "subscription_param", SubscriptionActivityParams.DEFAULT_INSTANCE);
        assertEquals("You should provide correct SubscriptionActivityParams for this activity.",
                refusal(new Intent(intent).putExtras(extras)));
    }

    /**
     * Params for creating a subscription show the create page with those params under its tag and
     * the params' title; the page's confirmation closes the screen with OK.
     */
    @Test
    public void createFlowShowsItsPageAndConfirms() {
        ProtoBuilder create = CreateSubscriptionParams.DEFAULT_INSTANCE.createBuilder();
        // copyOnWrite is called before fields are written straight into the builder's instance,
        // and again for the outer builder on the next step.
        create.copyOnWrite();
        ((CreateSubscriptionParams) create.instance).title = "Electricity bill";
        ProtoBuilder params = SubscriptionActivityParams.DEFAULT_INSTANCE.createBuilder();
        params.copyOnWrite();
        ((SubscriptionActivityParams) params.instance).paramsCase = 1;
        ((SubscriptionActivityParams) params.instance).params = create.build();
        Bundle extras = new Bundle();
        ProtoBundles.put(extras, "subscription_param", (SubscriptionActivityParams) params.build());
        SubscriptionActivity activity = Robolectric.buildActivity(SubscriptionActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SubscriptionActivity.class).putExtras(extras))
                .setup().get();

        // The screen's title is taken from the create params' title.
        assertEquals("Electricity bill", activity.getTitle().toString());
        SubscriptionPageFragment page =
                activity.getSupportFragmentManager().findFragmentByTag("create_subscription_fragment");
        // params takes the default instance to choose the message type, and returns the page's
        // stored params as that type.
        assertEquals("Electricity bill", ((CreateSubscriptionParams)
                page.params(CreateSubscriptionParams.DEFAULT_INSTANCE)).title);

        // The confirmation is bound at the content view, the way the page would send it up, and
        // the screen answers by setting RESULT_OK.
        ComponentBinder.bind(new ConfirmPaymentEvent(), activity.findViewById(android.R.id.content));
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(activity).getResultCode());
    }
}
