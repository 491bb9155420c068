package com.google.android.apps.nbu.paisa.user.populous.autocompletesession;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.google.android.apps.nbu.paisa.user.home.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import unnamed.AutocompleteSessionImpl;
import unnamed.AutocompleteSessionRequest;
import unnamed.AutocompleteSessionWrapperFactory;
import unnamed.DetailsProto;
import unnamed.GroupProto;
import unnamed.MutableEntry;
import unnamed.PeopleAutocompleteService;
import unnamed.ResultItem;
import unnamed.UpiCallback;
import unnamed.ev;

@RunWith(RobolectricTestRunner.class)
public class AutocompleteSessionWrapperFactoryMixinTest {
    /** Sessions open when first used and close with the fragment; closing one twice is logged. */
    @Test
    public void sessionsCloseWhenTheFragmentIsDestroyed() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup().get();
        ev fragment = new ev();
        activity.getSupportFragmentManager().beginTransaction().add(fragment, "people").b();
        fragment.getLifecycle().onCreate(null);
        AutocompleteSessionWrapperFactoryMixin mixin = new AutocompleteSessionWrapperFactoryMixin(fragment,
                activity, new PeopleAutocompleteService(), Runnable::run, new AutocompleteSessionWrapperFactory());
        Object listener = new Object();
        AutocompleteSessionImpl kept = (AutocompleteSessionImpl) mixin
                .createSessionWrapper(new AutocompleteSessionRequest(listener)).getSession().get();
        assertEquals(listener, ((UpiCallback) kept.listeners.get(0)).target);
        AutocompleteSessionImpl closed = (AutocompleteSessionImpl) mixin
                .createSessionWrapper(new AutocompleteSessionRequest(listener)).getSession().get();
        closed.close();

        fragment.getLifecycle().onDestroy();
        assertTrue(kept.listeners.isEmpty());
        ShadowLog.LogItem log = ShadowLog.getLogsForTag("FutureLogger").get(0);
        assertEquals("Failure during termination of unnamed.AutocompleteSession", log.msg);
        assertEquals("Cannot call close more than once on an AutocompleteSession.", log.throwable.getMessage());
    }

    /** A result's group details, edited and stored back, are where its next copy starts; the default stays as it was. */
    @Test
    public void groupDetailsCopyStartsFromTheStoredDetails() {
        ResultItem item = new ResultItem("key", 0, false, false, null, null, java.util.Collections.emptyList());
        MutableEntry edited = item.newBuilder(GroupProto.DEFAULT);
        edited.getDetails().entries = "label";
        item.replaceField(GroupProto.DEFAULT, edited);
        assertEquals("label", item.newBuilder(GroupProto.DEFAULT).getDetails().entries);
        assertEquals(null, DetailsProto.DEFAULT.entries);
    }
}
