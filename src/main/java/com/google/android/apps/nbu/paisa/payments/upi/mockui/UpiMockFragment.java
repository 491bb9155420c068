/*
 * Builds a mock credentials-entry screen from the host activity's intent: the bank name, an
 * optional payee and amount, and the PIN or OTP fields that the credentials JSON asks for.
 * Per-screen state such as view references and the required flags lives in a peer object. The peer
 * is built once from the fragment's component on the first attach and is read through peer().
 * Every Android callback is bracketed by Tracer.enterCallback and Tracer.exitCallback. Calls must
 * follow the normal order: attach, then view creation, then start. peer() fails before attach and
 * after detach, and an instance cannot be attached again once detached.
 */
package com.google.android.apps.nbu.paisa.payments.upi.mockui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.apps.nbu.paisa.common.ui.codeentry.CodeEntryView;
import com.google.apps.tiktok.inject.baseclasses.TracedFragmentLifecycle;

import java.util.Currency;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ActivityContext;
import unnamed.ActivityMarker;
import unnamed.BaseUpiMockFragment;
import unnamed.Checks;
import unnamed.ClickListener;
import unnamed.ComponentHolder;
import unnamed.FirstHintListener;
import unnamed.FragmentComponentManager;
import unnamed.HasFragmentInjector;
import unnamed.Lifecycle;
import unnamed.LifecycleRegistry2;
import unnamed.LoggingApi;
import unnamed.OtpListener;
import unnamed.ParamsBuilder;
import unnamed.ParamsBuilders;
import unnamed.PeerPersistHelper;
import unnamed.PeerProvider;
import unnamed.ResendClickListener;
import unnamed.SecondHintListener;
import unnamed.ThirdHintListener;
import unnamed.Throwables;
import unnamed.TraceScope;
import unnamed.Tracer;
import unnamed.UpiMockFragmentComponent;
import unnamed.UpiMockFragmentPeer;
import unnamed.ViewHolder;
import unnamed.ViewHolderRegistry;

/** Mock UPI credentials entry fragment. */
public final class UpiMockFragment extends BaseUpiMockFragment
    implements PeerProvider, ActivityContext, HasFragmentInjector {

  /**
   * Null until onAttach(Context) builds it, which is why peer() checks it; onCreateView later
   * fills in its view and flag fields.
   */
  private UpiMockFragmentPeer peer;
  /**
   * Built on the first getWrappedContext call and reused for the fragment's lifetime.
   */
  private Context wrappedContext;
  /**
   * Returned by getLifecycle instead of the superclass lifecycle; onAttach(Context) feeds it
   * through a TracedFragmentLifecycle observer on the superclass lifecycle.
   */
  private final LifecycleRegistry2 lifecycle = new LifecycleRegistry2(this);

  @Deprecated
  public UpiMockFragment() {
    // Runs on each construction, before any peer exists.
    PeerPersistHelper.ensureInitialized();
  }

  @Override
  public UpiMockFragmentPeer peer() {
    // The peer exists only between attach and detach, so a call outside that window fails at once
    // with a message naming which side was missed.
    if (peer == null) {
      throw new IllegalStateException("peer() called before initialized.");
    }
    if (destroyed) {
      throw new IllegalStateException("peer() called after destroyed.");
    }
    return peer;
  }

  @Override
  public void onAttach(Activity activity) {
    // If super throws, exitCallback is still attempted, and any failure from it is attached as
    // suppressed so the original exception is what propagates; on success exitCallback runs after
    // the try. Every callback below uses this shape.
    Tracer.enterCallback();
    try {
      super.onAttach(activity);
    } catch (Throwable e) {
      try {
        Tracer.exitCallback();
      } catch (Throwable suppressed) {
        Throwables.addSuppressed(e, suppressed);
      }
      throw e;
    }
    Tracer.exitCallback();
  }

  /**
   * Set in onDetach; after that, peer() fails and onAttach(Context) refuses to reattach.
   */
  private boolean destroyed;

  @Override
  public void onDetach() {
    try (TraceScope traceScope = tracer.startOnDetach()) {
      // The peer's detach work runs before destroyed is set, so peer() still succeeds during it.
      onDetachPeer();

      destroyed = true;
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    Tracer.enterCallback();
    LayoutInflater wrappedInflater;
    try {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // The returned inflater is built on an ActivityMarker around the superclass inflater's
      // context, so views inflated through it see that context.
      wrappedInflater = LayoutInflater.from(new ActivityMarker(inflater));
    } catch (Throwable e) {
      try {
        Tracer.exitCallback();
      } catch (Throwable suppressed) {
        Throwables.addSuppressed(e, suppressed);
      }
      throw e;
    }
    Tracer.exitCallback();
    return wrappedInflater;
  }

  @Override
  public void onStart() {
    Tracer.enterCallback();
    try {
      onStartPeer();

      // onCreateView must already have set mpinEntry; this puts focus and the caret at the start
      // of the MPIN field each time the fragment starts.
      UpiMockFragmentPeer peer = peer();
      peer.mpinEntry.editText.requestFocus();
      peer.mpinEntry.editText.setSelection(0);
    } catch (Throwable e) {
      try {
        Tracer.exitCallback();
      } catch (Throwable suppressed) {
        Throwables.addSuppressed(e, suppressed);
      }
      throw e;
    }
    Tracer.exitCallback();
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    Tracer.enterCallback();
    try {
      // The view holder is found through getContext, the wrapped context, and the three heading
      // views are bound to hint listeners that share the peer.
      ViewHolder vh = ViewHolderRegistry.of(getContext());
      vh.view = view;
      UpiMockFragmentPeer peer = peer();
      vh.bind(vh.view.findViewById(R.id.payment_setup_screen_heading), new FirstHintListener(peer));
      vh.bind(vh.view.findViewById(R.id.nmpin_heading), new SecondHintListener(peer));
      vh.bind(vh.view.findViewById(R.id.atmpin_heading), new ThirdHintListener(peer));

      // The peer's own view-created hook runs only after the heading bindings exist.
      onViewCreatedPeer(view, savedInstanceState);
    } catch (Throwable e) {
      try {
        Tracer.exitCallback();
      } catch (Throwable suppressed) {
        Throwables.addSuppressed(e, suppressed);
      }
      throw e;
    }
    Tracer.exitCallback();
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    Tracer.enterCallback();
    View layoutView;
    try {
      // The peer's hook runs before inflation; every view reference below is stored on the peer
      // for its listeners to use.
      onCreateViewPeer(inflater, container, savedInstanceState);
      UpiMockFragmentPeer peer = peer();
      layoutView = inflater.inflate(R.layout.mock_upi_layout, container, false);
      // All extras come from the hosting activity's intent, not from fragment arguments.
      Intent intent = peer.fragment.getActivity().getIntent();
      String bankName = intent.getStringExtra("issuer_name");

      TextView bankTextview = (TextView) layoutView.findViewById(R.id.bank_name);
      bankTextview.setText(bankName);

      TextView payeeDisplayText = (TextView) layoutView.findViewById(R.id.payee_name);
      TextView amountDisplayText = (TextView) layoutView.findViewById(R.id.display_amount);
      // The extra is a JSON array of name/value pairs; for example
      // [{"name":"payeeName","value":"A"},{"name":"txnAmount","value":"10.00"}] shows payee "A"
      // and the amount as the INR symbol, a space, then "10.00".
      String txnInfoJson = intent.getStringExtra("pay_info");
      if (txnInfoJson != null) {
        try {
          ParamsBuilder paramMapBuilder = ParamsBuilders.newBuilder();
          JSONArray arrayObject = new JSONArray(txnInfoJson);
          for (int paramItr = 0; paramItr < arrayObject.length(); ++paramItr) {
            String key;
            String value;
            JSONObject paramJsonObject = arrayObject.getJSONObject(paramItr);
            key = paramJsonObject.getString("name");
            value = paramJsonObject.getString("value");
            paramMapBuilder.put(key, value);
          }
          Map<String, String> paramMap = paramMapBuilder.build();
          if (paramMap.get("payeeName") != null) {
            payeeDisplayText.setText((paramMap.get("payeeName")));
          } else {
            payeeDisplayText.setVisibility(View.GONE);
          }

          if (paramMap.get("txnAmount") != null) {
            // Currency.getSymbol uses the default locale, so the prefix may be a symbol or the
            // code itself.
            Currency currency = Currency.getInstance("INR");
            String currencySymbol = currency.getSymbol();
            String amount = paramMap.get("txnAmount");
            amountDisplayText.setText(String.format("%s %s", currencySymbol, amount));
          } else {
            amountDisplayText.setVisibility(View.GONE);
            layoutView.findViewById(R.id.display_amount_label).setVisibility(View.GONE);
          }
        } catch (Exception e) {
          LoggingApi loggingApi = (LoggingApi) UpiMockFragmentPeer.logger.atWarning();
          loggingApi.withCause(e);
          loggingApi.withInjectedLogSite(
              "com/google/android/apps/nbu/paisa/payments/upi/mockui/UpiMockFragmentPeer",
              "onCreateView",
              170,
              "UpiMockFragmentPeer.java");
          loggingApi.log("Error reading payment info from instance state.");
        }
      } else {
        // With no payment info, the payee, the amount and its label are all hidden.
        payeeDisplayText.setVisibility(View.GONE);
        amountDisplayText.setVisibility(View.GONE);
        layoutView.findViewById(R.id.display_amount_label).setVisibility(View.GONE);
      }

      peer.progressBar = (ProgressBar) layoutView.findViewById(R.id.progress_bar_id);
      peer.resendView = (TextView) layoutView.findViewById(R.id.resend_button);
      ((TextView) layoutView.findViewById(R.id.mpin_textview1)).setOnClickListener(new ClickListener(peer));

      peer.mpinEntry = (CodeEntryView) layoutView.findViewById(R.id.mpin);
      // Each of the four code entries gets a hidden cursor and the peer's common setup; only the
      // OTP entry also gets a submit listener.
      peer.mpinEntry.editText.setCursorVisible(false);
      peer.setupEntry(peer.mpinEntry);
      peer.mpinTitle = (TextView) layoutView.findViewById(R.id.payment_setup_screen_heading);

      peer.nmpinEntry = (CodeEntryView) layoutView.findViewById(R.id.nmpin);
      peer.nmpinEntry.editText.setCursorVisible(false);
      peer.setupEntry(peer.nmpinEntry);
      peer.nmpinLabel = (TextView) layoutView.findViewById(R.id.nmpin_heading);

      peer.otpEntry = (CodeEntryView) layoutView.findViewById(R.id.otp);
      peer.otpEntry.editText.setCursorVisible(false);
      peer.otpEntry.onSubmitListener = new OtpListener(peer);

      peer.setupEntry(peer.otpEntry);

      peer.atmPinEntry = (CodeEntryView) layoutView.findViewById(R.id.atmpin);
      peer.atmPinEntry.editText.setCursorVisible(false);
      peer.setupEntry(peer.atmPinEntry);
      peer.atmPinLabel = (TextView) layoutView.findViewById(R.id.atmpin_heading);

      try {
        // This extra is required: if it is null, checkNotNull rejects it, and JSON errors become
        // IllegalStateException. A non-numeric dLength throws NumberFormatException, which is not
        // caught here. Example: {"CredAllowed":[{"type":"PIN","subtype":"MPIN","dLength":"6"}]}
        // calls setForBank(6) on the MPIN entry and sets no required flag.
        final String credsAllowedExtra = intent.getStringExtra("creds_allowed_extras_key");
        Checks.checkNotNull(credsAllowedExtra);
        JSONArray credsAllowedJsonArray = new JSONObject(credsAllowedExtra).getJSONArray("CredAllowed");
        for (int i = 0; i < credsAllowedJsonArray.length(); i++) {
          JSONObject credsAllowedObj = credsAllowedJsonArray.getJSONObject(i);
          String credType = credsAllowedObj.getString("type");
          String credSubtype = credsAllowedObj.getString("subtype");
          int credValueLength = Integer.parseInt(credsAllowedObj.getString("dLength"));
          // A type/subtype pair that matches none of these four cases is skipped. MPIN sets no
          // required flag, unlike the other three. A repeated pair calls setForBank again, so the
          // later length is applied after the earlier one.
          if ("PIN".equals(credType) && "MPIN".equals(credSubtype)) {
            peer.mpinEntry.setForBank(credValueLength);
          }
          if ("PIN".equals(credType) && "NMPIN".equals(credSubtype)) {
            peer.nmpinRequired = true;
            peer.nmpinEntry.setForBank(credValueLength);
          }
          if ("OTP".equals(credType) && "SMS".equals(credSubtype)) {
            peer.otpRequired = true;
            peer.otpEntry.setForBank(credValueLength);
          }

          if ("PIN".equals(credType) && "ATMPIN".equals(credSubtype)) {
            peer.atmPinRequired = true;
            peer.atmPinEntry.setForBank(credValueLength);
          }
        }
      } catch (JSONException ex) {
        throw new IllegalStateException("Failed to parse credsAllowed json in mock upi jar: ", ex);
      }
      // When the extra is absent, no resend button is shown.
      boolean resendRequired = intent.getBooleanExtra("resend_otp_key", false);

      // A required OTP shows its field with a progress bar; when resend is also requested, the bar
      // is hidden and a resend button takes its place.
      if (peer.otpRequired) {
        peer.otpEntry.setVisibility(View.VISIBLE);
        layoutView.findViewById(R.id.otp_heading).setVisibility(View.VISIBLE);
        peer.progressBar.setVisibility(View.VISIBLE);
        if (resendRequired) {
          peer.progressBar.setVisibility(View.GONE);
          peer.resendView.setVisibility(View.VISIBLE);
          peer.resendView.setOnClickListener(new ResendClickListener(peer));
        }
      }
      // Each optional PIN section and its field are made visible only when the credentials JSON
      // listed it.
      if (peer.nmpinRequired) {
        layoutView.findViewById(R.id.nmpin_layout).setVisibility(View.VISIBLE);
        layoutView.findViewById(R.id.nmpin).setVisibility(View.VISIBLE);
      }

      if (peer.atmPinRequired) {
        layoutView.findViewById(R.id.atmpin_layout).setVisibility(View.VISIBLE);
        layoutView.findViewById(R.id.atmpin).setVisibility(View.VISIBLE);
      }

      if (layoutView == null) {
        throw new NullPointerException(
            "Fragment cannot use Event annotations with null view!");
      }
    } catch (Throwable e) {
      try {
        Tracer.exitCallback();
      } catch (Throwable suppressed) {
        Throwables.addSuppressed(e, suppressed);
      }
      throw e;
    }
    Tracer.exitCallback();
    return layoutView;
  }

  @Override
  public void onAttach(Context context) {
    Tracer.enterCallback();
    try {
      if (destroyed) {
        throw new IllegalStateException(
            "A Fragment cannot be attached more than once. Instead, create a new Fragment instance.");
      }
      super.onAttach(context);
      if (peer == null) {
        UpiMockFragmentComponent component;
        try {
          // A component of the wrong type means the dependency graph has no entry point for this
          // fragment, reported as IllegalStateException.
          component = (UpiMockFragmentComponent) getComponent();
        } catch (ClassCastException e) {
          throw new IllegalStateException(
              "Missing entry point. If you're in a test with explicit entry points specified in "
                  + "your @TestRoot, check that you're not missing the one for this class.",
              e);
        }
        peer = component.buildPeer();
        super.getLifecycle().addObserver(new TracedFragmentLifecycle(tracer, lifecycle));
      }
    } catch (Throwable e) {
      try {
        Tracer.exitCallback();
      } catch (Throwable suppressed) {
        Throwables.addSuppressed(e, suppressed);
      }
      throw e;
    }
    Tracer.exitCallback();
  }

  @Override
  @Deprecated
  public Context getWrappedContext() {
    // hostContext is wrapped on first use and the same wrapper is then returned on every call.
    if (wrappedContext == null) {
      wrappedContext = new ActivityMarker(hostContext);
    }
    return wrappedContext;
  }

  @Override
  protected ComponentHolder createComponentHolder() {
    return FragmentComponentManager.of(this);
  }

  @Override
  public Context getContext() {
    // Before attach there is no host, so null is returned instead of creating a wrapper.
    if (hostContext == null) {
      return null;
    }
    return getWrappedContext();
  }

  @Override
  public Lifecycle getLifecycle() {
    return lifecycle;
  }

  @Override
  public void setRetainInstance(boolean retain) {
    // Retaining is refused because the peer must not outlive its host; a false argument is
    // accepted and nothing else happens, since super is not called.
    if (retain) {
      throw new IllegalArgumentException(
          "Peered fragments cannot be retained, to avoid memory leaks. If you need a retained "
              + "fragment, you should subclass Fragment directly. See "
              + "http://docs.example/tiktok-conformance-violations/FRAGMENT_SET_RETAIN_INSTANCE");
    }
  }
}
