/*
 * Responds to an instance-ID token refresh by finding the first logged-in account and asking that
 * account's token registrar to refresh its token, all inside a "USER_GCM_TOKEN_REFRESH" root
 * trace. If no account is logged in, it throws NoAccountException.
 */
package com.google.android.apps.nbu.paisa.user.gcm;

import android.content.Context;

import java.util.List;

import unnamed.InstanceIdAccountsComponent;
import unnamed.TokenComponent;
import unnamed.InstanceIdMetricsComponent;
import unnamed.BaseInstanceIdListenerService;
import unnamed.AccountManager;
import unnamed.NoAccountException;
import unnamed.AccountKeys;
import unnamed.ComponentLookup;
import unnamed.ChildComponentLookup;
import unnamed.Trace;

/** Android InstanceID listener, registers for the new tokens. */
public final class PaisaInstanceIDListenerService extends BaseInstanceIdListenerService {

  @Override
  public final void onTokenRefresh() {
    InstanceIdMetricsComponent instanceIdMetricsComponent =
        (InstanceIdMetricsComponent) ComponentLookup.get(getApplicationContext(), InstanceIdMetricsComponent.class);
    instanceIdMetricsComponent.tracing().beginRootTrace("USER_GCM_TOKEN_REFRESH");
    Context applicationContext = getApplicationContext();
    InstanceIdAccountsComponent instanceIdAccountsComponent =
        (InstanceIdAccountsComponent) ComponentLookup.get(getApplicationContext(), InstanceIdAccountsComponent.class);
    AccountManager accountManager = instanceIdAccountsComponent.accountManager();
    // Accounts are checked in the order accountIds returns them, and only the first logged-in one
    // is refreshed.
    for (Integer accountId : (List<Integer>) accountManager.accountIds()) {
      if (accountManager.account(accountId.intValue()).isLoggedIn()) {
        TokenComponent tokenComponent =
            (TokenComponent) ChildComponentLookup.get(
                applicationContext, TokenComponent.class, AccountKeys.of(accountId));
        tokenComponent.tokenRegistrar().refreshToken();
        // The trace is ended here, just before returning after the refresh.
        Trace.endRootTrace("USER_GCM_TOKEN_REFRESH");
        return;
      }
    }
    // Reached only when no listed account is logged in.
    throw new NoAccountException("No valid logged in account found.");
  }
}
