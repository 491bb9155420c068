package com.google.android.apps.nbu.paisa.user.gcm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.app.Application;
import android.content.Intent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import unnamed.AccountKey;
import unnamed.AccountManager;
import unnamed.AndroidInjector;
import unnamed.ChildComponentLookup;
import unnamed.InstanceIdAccountsComponent;
import unnamed.InstanceIdMetricsComponent;
import unnamed.NoAccountException;
import unnamed.RootTracer;
import unnamed.TokenComponent;

@RunWith(RobolectricTestRunner.class)
@Config(application = PaisaInstanceIDListenerServiceTest.TestApp.class)
public class PaisaInstanceIDListenerServiceTest {
    /** An application whose component knows accounts 3 (logged out) and 7 and 9 (logged in). */
    public static final class TestApp extends Application implements AndroidInjector {
        final Set<Integer> loggedIn = new HashSet<>(Arrays.asList(7, 9));
        final List<String> refreshed = new ArrayList<>();

        @Override
        public Object generatedComponent() {
            return new Component();
        }

        final class Component implements InstanceIdMetricsComponent, InstanceIdAccountsComponent,
                ChildComponentLookup.AccountComponents {
            @Override
            public RootTracer tracing() {
                return new RootTracer();
            }

            @Override
            public AccountManager accountManager() {
                return new AccountManager() {
                    @Override
                    public List<Integer> accountIds() {
                        return Arrays.asList(3, 7, 9);
                    }

                    @Override
                    public Account account(int accountId) {
                        return () -> loggedIn.contains(accountId);
                    }
                };
            }

            @Override
            public Object componentFor(AccountKey accountKey) {
                return (TokenComponent) () -> () -> refreshed.add(accountKey.toString());
            }
        }
    }

    private static Intent tokenRefresh() {
        return new Intent(unnamed.BaseInstanceIdListenerService.ACTION_INSTANCE_ID)
                .setClassName(RuntimeEnvironment.getApplication(), PaisaInstanceIDListenerService.class.getName());
    }

    @Test
    public void tokenRefreshRegistersTheFirstLoggedInAccountsToken() {
        TestApp app = (TestApp) RuntimeEnvironment.getApplication();
        Robolectric.buildService(PaisaInstanceIDListenerService.class, tokenRefresh())
                .create().startCommand(0, 1);
        assertEquals(1, app.refreshed.size());
        assertEquals(unnamed.AccountKeys.of(7).toString(), app.refreshed.get(0));
    }

    @Test
    public void tokenRefreshWithNoLoggedInAccountFails() {
        TestApp app = (TestApp) RuntimeEnvironment.getApplication();
        app.loggedIn.clear();
        NoAccountException e = assertThrows(NoAccountException.class, () ->
                Robolectric.buildService(PaisaInstanceIDListenerService.class, tokenRefresh())
                        .create().startCommand(0, 1));
        assertEquals("No valid logged in account found.", e.getMessage());
    }
}
