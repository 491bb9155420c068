/*
 * Offers a "phoneNumber" autofill hint and turns autofilled text into a parsed phone-number event
 * for the rest of the screen. A peer object holds the view's logic and state, and it is created
 * lazily by initPeer. The constructors without attributes call initPeer, the inflation path calls
 * it from onFinishInflate, and every autofill override calls it through getPeer. Autofill input is
 * parsed using the country ISO obtained from the peer's context, then sent from the peer's view as
 * an event. The value reported back to autofill comes from the peer's phoneNumberField.
 */
package com.google.android.apps.nbu.paisa.common.ui.autofillphonenumberedittext;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Build;
import android.os.Build.VERSION_CODES;
import android.util.AttributeSet;
import android.view.View;
import android.view.autofill.AutofillValue;

import unnamed.ActivityContext;
import unnamed.ActivityMarker;
import unnamed.AutofillPhoneNumberEditTextBase;
import unnamed.AutofillPhoneNumberEditTextPeer;
import unnamed.ComponentBinder;
import unnamed.ComponentContext;
import unnamed.FragmentComponentContext;
import unnamed.ParsedPhoneNumber;
import unnamed.PeerEntryPoint;
import unnamed.PeerInitGuard;
import unnamed.PeerProvider;
import unnamed.PhoneNumberAutofilledEvent;
import unnamed.PhoneNumberField;
import unnamed.PhoneNumberParsing;
import unnamed.ScopeTracker;
import unnamed.ScopedContext;

/** EditText that inserts phone numbers via Android autofill hints. */
public final class AutofillPhoneNumberEditText extends AutofillPhoneNumberEditTextBase implements PeerProvider {
    public AutofillPhoneNumberEditTextPeer peer;

    public AutofillPhoneNumberEditText(ComponentContext context) {
        super(context);
        initPeer();
    }

    // Creates the peer from the component and checks that the view lives in a fragment context.
    private final void initPeer() {
        // Because of this check, repeated calls after the first are no-ops.
        if (peer == null) {
            PeerEntryPoint entryPoint;
            try {
                // A component that cannot supply the entry point is reported as an
                // IllegalStateException, with the cast failure kept as its cause.
                entryPoint = (PeerEntryPoint) generatedComponent();
            } catch (ClassCastException e) {
                throw new IllegalStateException("Missing entry point. If you're in a test with explicit entry points specified in your @TestRoot, check that you're not missing the one for this class.",
                        e);
            }
            // The guard is entered before creation and exited once creation returns or throws.
            PeerInitGuard guard = new PeerInitGuard(this);
            ScopeTracker.enter(guard);
            try {
                peer = entryPoint.createPeer();
            } catch (Throwable e) {
                // The guard is exited here only if creation failed before a peer was assigned, and
                // then the error is rethrown.
                if (peer == null) {
                    ScopeTracker.exit(guard);
                }
                throw e;
            }
            ScopeTracker.exit(guard);
            // The peer gets a back-reference to this view before any autofill call can use it.
            peer.editText = this;
            Context context = getContext();
            // The context is unwrapped until it reaches one of the three marker types or stops
            // being a ContextWrapper.
            while (context instanceof ContextWrapper && !(context instanceof ActivityContext)
                    && !(context instanceof ScopedContext) && !(context instanceof ActivityMarker)) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            // Only a fragment component context is accepted here, and any other context fails
            // immediately.
            if (!(context instanceof FragmentComponentContext)) {
                throw new IllegalStateException(
                        "TikTok View " + getClass() + ", cannot be attached to a non-TikTok Fragment");
            }
        }
    }

    @TargetApi(VERSION_CODES.O)
    @Override
    public final void autofill(AutofillValue value) {
        // The peer is initialized before the SDK check, so it exists even on older platforms.
        AutofillPhoneNumberEditTextPeer peer = getPeer();
        if (Build.VERSION.SDK_INT < VERSION_CODES.O) {
            return;
        }
        if (value == null || !value.isText()) {
            return; // We don't support autofill for non-text values.
        }
        String phoneNumberString = value.getTextValue().toString();

        // The user's country ISO acts as the default region for numbers entered without a country
        // code.
        String userCountryIso = PhoneNumberParsing.getCountryIso(peer.view.getContext());

        ParsedPhoneNumber phoneNumber = PhoneNumberParsing.parse(phoneNumberString, userCountryIso);
        // Text that cannot be parsed is dropped silently, and no event is sent.
        if (phoneNumber == null) {
            return;
        }

        PhoneNumberAutofilledEvent data = new PhoneNumberAutofilledEvent(phoneNumber);
        // The event is sent from the peer's view.
        ComponentBinder.sendEvent(data, peer.view);
    }

    @TargetApi(VERSION_CODES.O)
    @Override
    public final AutofillValue getAutofillValue() {
        AutofillPhoneNumberEditTextPeer peer = getPeer();
        if (Build.VERSION.SDK_INT < VERSION_CODES.O) {
            return null;
        }
        PhoneNumberField viewBinder = peer.phoneNumberField;
        // Until a field is bound to the peer, autofill sees no value.
        if (viewBinder == null) {
            return null;
        }
        AutofillValue value = viewBinder.getAutofillValue();
        // Values that are not text are hidden from autofill.
        if (!value.isText()) {
            return null;
        }
        return value;
    }

    @Deprecated
    public AutofillPhoneNumberEditText(Context context) {
        super(context);
        initPeer();
    }

    /**
     * This constructor does not create the peer. onFinishInflate or the first getPeer call creates
     * it instead.
     */
    public AutofillPhoneNumberEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private final AutofillPhoneNumberEditTextPeer getPeer() {
        initPeer();
        return peer;
    }

    @Override
    public final AutofillPhoneNumberEditTextPeer peer() {
        // Unlike getPeer, this accessor never initializes the peer and fails if the peer is
        // missing.
        if (peer == null) {
            throw new IllegalStateException("peer() called before initialized.");
        }
        return peer;
    }

    @TargetApi(VERSION_CODES.O)
    @Override
    public final String[] getAutofillHints() {
        super.getAutofillHints();
        getPeer();
        // The single "phoneNumber" hint is always returned, whatever the superclass reports.
        return new String[] {"phoneNumber"};
    }

    @Override
    public final int getAutofillType() {
        getPeer();
        // Below API 26 the view declares no autofill type, and from API 26 on it declares text.
        if (Build.VERSION.SDK_INT < VERSION_CODES.O) {
            return View.AUTOFILL_TYPE_NONE;
        }
        return View.AUTOFILL_TYPE_TEXT;
    }

    @TargetApi(VERSION_CODES.O)
    @Override
    public final int getImportantForAutofill() {
        super.getImportantForAutofill();
        // How important the view is for autofill is decided by the peer's field, not by the
        // superclass.
        return getPeer().importantForAutofill;
    }

    @Override
    protected final void onFinishInflate() {
        super.onFinishInflate();
        // The peer is created once the view's XML has been inflated.
        initPeer();
    }
}
