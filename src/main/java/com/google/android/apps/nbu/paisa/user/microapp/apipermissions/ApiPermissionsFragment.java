/*
 * Builds the permission prompt and turns the user's choice into the activity's result.
 * onCreateView reads the request from the host intent. A consent request flagged to skip the UI is
 * answered at once; otherwise Allow and Deny both go through answer with opposite flags. answer
 * records consent requests through LocationProvider, sets RESULT_OK or RESULT_CANCELED on the
 * peer's activity and ends the flow with the configured flow settings.
 */
package com.google.android.apps.nbu.paisa.user.microapp.apipermissions;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.apps.nbu.paisa.user.R;

import unnamed.AccountId;
import unnamed.ApiPermissionsConfig;
import unnamed.ApiPermissionsFlow;
import unnamed.ApiPermissionsPeer;
import unnamed.IntentData;
import unnamed.LocationProvider;
import unnamed.SupportFragment;

/**
 * The page of the API-permissions screen (tag "ApiPermissionsFragment"): it shows what the
 * microapp asks for and answers the screen's caller OK when the user allows it, cancelled when
 * the user denies it. The answer to a consent request (the location) is also recorded as the
 * account's consent ({@link LocationProvider}); a consent request that asks to skip the page
 * ({@code skipConsentUi}) shows nothing and is answered as allowed.
 */
public final class ApiPermissionsFragment extends SupportFragment {
  public static final String TAG = "ApiPermissionsFragment";

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // The request is read from the intent here and read again in answer, rather than kept in a
    // field.
    IntentData consent = consentRequest();
    if (consent != null && consent.skipConsentUi) {
      answer(true);
      // With no view returned the fragment shows nothing; answer has already set the result and
      // finished the flow.
      return null;
    }
    // The message is chosen in this order: with no consent request, the generic request string;
    // with a consent that has a title, that title; otherwise the location string with the package
    // id as its format argument.
    View view = inflater.inflate(R.layout.api_permissions_fragment, container, false);
    ((TextView) view.findViewById(R.id.api_permissions_message)).setText(consent == null
        ? getContext().getString(R.string.api_permissions_request)
        : consent.title != null ? consent.title
        : getContext().getString(R.string.api_permissions_location, consent.packageId));
    // Allow and Deny share one path and differ only in the flag, so consent recording and result
    // setting stay identical.
    view.findViewById(R.id.api_permissions_allow).setOnClickListener(v -> answer(true));
    view.findViewById(R.id.api_permissions_deny).setOnClickListener(v -> answer(false));
    return view;
  }

  /** The consent the screen was opened for, or null when it asks for another permission. */
  private IntentData consentRequest() {
    // instanceof is false both for a missing extra and for any other serialized type, so both
    // cases come back as null.
    Object args = getActivity().getIntent().getSerializableExtra(AccountId.EXTRA_ARGS);
    return args instanceof IntentData ? (IntentData) args : null;
  }

  private void answer(boolean allowed) {
    // The host must be an ApiPermissionsActivity whose peer is an ApiPermissionsPeer; any other
    // host fails here with a ClassCastException.
    ApiPermissionsPeer peer = (ApiPermissionsPeer) ((ApiPermissionsActivity) getActivity()).peer();
    IntentData consent = consentRequest();
    if (consent != null) {
      // The consent is stored whether the user allowed or denied, so a denial is recorded too, not
      // only a grant.
      new LocationProvider(getContext()).setConsent(consent.accountId, consent.consentType, allowed);
    }
    peer.activity.setResult(allowed ? Activity.RESULT_OK : Activity.RESULT_CANCELED);
    // A null config falls back to ApiPermissionsConfig.DEFAULT, so finishFlow always receives a
    // flowConfig.
    ApiPermissionsConfig config = peer.dependencies.config;
    ApiPermissionsFlow.finishFlow(
        peer.activity, this, (config == null ? ApiPermissionsConfig.DEFAULT : config).flowConfig);
  }
}
