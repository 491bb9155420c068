/*
 * Launches ReviewTransactionActivity under Robolectric in two ways. In one, a
 * ReviewTransactionArgs proto is put in the intent extras under NavigationKeys.ARGS_KEY, and the
 * test checks which visual element the screen is logged as. In the other, a bare intent is used,
 * and create() must throw IllegalStateException. The args are built from the inside out:
 * transaction info goes into a payment, the payment into a transaction message, and the message
 * into the args.
 */
package com.google.android.apps.nbu.paisa.user.reviewtransaction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.ClearcutEventCode;
import unnamed.LoggingMetadata;
import unnamed.NavigationKeys;
import unnamed.Payment;
import unnamed.ProtoBuilder;
import unnamed.ProtoBundles;
import unnamed.ReviewTransactionArgs;
import unnamed.TransactionInfo;
import unnamed.TransactionMessage;
import unnamed.VisualElement;
import unnamed.VisualElements;
import unnamed.qkl;

@RunWith(RobolectricTestRunner.class)
public class ReviewTransactionActivityTest {
    /**
     * Explicit intent for the activity with no extras; each test adds what it needs.
     */
    private static Intent intent() {
        return new Intent(RuntimeEnvironment.getApplication(), ReviewTransactionActivity.class);
    }

    /**
     * Launched with the navigator's args, the screen is logged as the review-transaction element
     * with the logging metadata of the transaction's info (the payment's oneof case 50).
     */
    @Test
    public void opensWithArgs() {
        // The qkl builder's t() call comes before the direct write to its instance b, just as
        // copyOnWrite() comes before the other builders' instance writes; q() then turns it into
        // the value stored in the payment.
        qkl info = TransactionInfo.DEFAULT_INSTANCE.createBuilder();
        info.t();
        ((TransactionInfo) info.b).metadata = LoggingMetadata.DEFAULT_INSTANCE;
        ProtoBuilder payment = Payment.DEFAULT_INSTANCE.createBuilder();
        // typeCase and type are set together: case 50 marks the oneof as holding the
        // TransactionInfo built above, which is why the logged metadata is that info's
        // LoggingMetadata.
        payment.copyOnWrite();
        ((Payment) payment.instance).typeCase = 50;
        ((Payment) payment.instance).type = info.q();
        ProtoBuilder transaction = TransactionMessage.DEFAULT_INSTANCE.createBuilder();
        transaction.copyOnWrite();
        ((TransactionMessage) transaction.instance).payment = (Payment) payment.build();
        ProtoBuilder args = ReviewTransactionArgs.DEFAULT_INSTANCE.createBuilder();
        args.copyOnWrite();
        ((ReviewTransactionArgs) args.instance).transaction = (TransactionMessage) transaction.build();
        Bundle extras = new Bundle();
        // ProtoBundles.put stores the args under the key the activity reads; a launch without this
        // entry takes the refusal path checked in the second test.
        ProtoBundles.put(extras, NavigationKeys.ARGS_KEY, (ReviewTransactionArgs) args.build());
        ReviewTransactionActivity activity = Robolectric.buildActivity(
                ReviewTransactionActivity.class, intent().putExtras(extras)).setup().get();
        VisualElement element = (VisualElement) VisualElements.of(activity);
        assertSame(ClearcutEventCode.REVIEW_TRANSACTION, element.id);
        assertTrue(element.metadata instanceof LoggingMetadata);
    }

    /** Without args the screen refuses to open, with the code's own message. */
    @Test
    public void refusesWithoutArgs() {
        try {
            // create() alone is enough: the missing-args check throws during creation, so the
            // later lifecycle steps of setup are never reached.
            Robolectric.buildActivity(ReviewTransactionActivity.class, intent()).create();
            // Reached only if create() returned normally, so the test fails instead of passing
            // silently.
            throw new AssertionError("opened");
        } catch (IllegalStateException expected) {
            assertEquals("You should launch this activity using TikTok Navigator, see more"
                    + " at docs.example/launching", expected.getMessage());
        }
    }
}
