package com.google.android.apps.nbu.paisa.user.reviewtransaction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Intent;
import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.ClearcutEventCode;
import unnamed.NavigationKeys;
import unnamed.ProtoBundles;
import unnamed.ReviewTransactionArgs;
import unnamed.VisualElement;
import unnamed.VisualElements;

@RunWith(RobolectricTestRunner.class)
public class ReviewTransactionActivityTest {
    private static Intent intent() {
        return new Intent(RuntimeEnvironment.getApplication(), ReviewTransactionActivity.class);
    }

    /** Launched with the navigator's args, the screen is logged as the review-transaction element. */
    @Test
    public void opensWithArgs() {
        Bundle extras = new Bundle();
        ProtoBundles.put(extras, NavigationKeys.ARGS_KEY, ReviewTransactionArgs.DEFAULT_INSTANCE);
        ReviewTransactionActivity activity = Robolectric.buildActivity(
                ReviewTransactionActivity.class, intent().putExtras(extras)).setup().get();
        assertSame(ClearcutEventCode.REVIEW_TRANSACTION, ((VisualElement) VisualElements.of(activity)).id);
    }

    /** Without args the screen refuses to open, with the code's own message. */
    @Test
    public void refusesWithoutArgs() {
        try {
            Robolectric.buildActivity(ReviewTransactionActivity.class, intent()).create();
            throw new AssertionError("opened");
        } catch (IllegalStateException expected) {
            assertEquals("You should launch this activity using TikTok Navigator, see more"
                    + " at docs.example/launching", expected.getMessage());
        }
    }
}
