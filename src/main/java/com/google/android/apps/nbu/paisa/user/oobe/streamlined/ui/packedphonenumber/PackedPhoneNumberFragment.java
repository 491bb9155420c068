/*
 * A fragment shell for the phone number entry screen that creates its peer from a generated
 * component on first attach and hands layout, loading, restore and event work to that peer. Each
 * traced callback runs inside Tracing begin and end calls; on failure the callback is ended
 * anyway, any failure from ending it is added as suppressed, and the original throwable is
 * rethrown. The destroyed flag set in onDetach makes getPeer fail from then on and blocks a second
 * attach. onSaveInstanceState and onViewStateRestored carry a restore flag through the bundle that
 * decides whether the cached phone number is put back into the entry view.
 */
package com.google.android.apps.nbu.paisa.user.oobe.streamlined.ui.packedphonenumber;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextSwitcher;

import com.google.android.apps.nbu.paisa.common.ui.numerickeypad.NumericKeypad;
import com.google.android.apps.nbu.paisa.common.ui.phonenumberentryview.PhoneNumberEntryView;
import com.google.apps.tiktok.inject.baseclasses.TracedFragmentLifecycle;

import unnamed.CacheStaleness;
import unnamed.Checks;
import unnamed.ClickLoggingUtil;
import unnamed.ConstructionChecks;
import unnamed.EventDispatcher;
import unnamed.EventListeners;
import unnamed.FragmentComponentManager;
import unnamed.FragmentComponentManagers;
import unnamed.FragmentComponentOwner;
import unnamed.FragmentContextWrapper;
import unnamed.ListLayoutManager;
import unnamed.LogEntry;
import unnamed.ObservableLifecycle;
import unnamed.ObservableLifecycleRegistry;
import unnamed.PackedPhoneNumberEvent;
import unnamed.PackedPhoneNumberEventListener;
import unnamed.PackedPhoneNumberFragmentBase;
import unnamed.PackedPhoneNumberFragmentEntryPoint;
import unnamed.PackedPhoneNumberFragmentPeer;
import unnamed.PackedPhoneNumberViewCallback;
import unnamed.PeerHolder;
import unnamed.PhoneNumber;
import unnamed.PhoneNumberLoadCallback;
import unnamed.ThrowableUtils;
import unnamed.TraceScope;
import unnamed.Tracing;
import unnamed.ViewCallbacks;
import unnamed.VisualElement;
import unnamed.VisualElementIds;
import unnamed.VisualElements;

public final class PackedPhoneNumberFragment extends PackedPhoneNumberFragmentBase
    implements PeerHolder, FragmentComponentOwner {
  /**
   * Assigned once in onAttach(Context) and never cleared; the destroyed flag, not this field,
   * marks the end of its use.
   */
  private PackedPhoneNumberFragmentPeer peer;
  /**
   * Built lazily by getWrappedContext from attachedContext and then kept.
   */
  private Context wrappedContext;
  private boolean destroyed;
  /**
   * Returned by getLifecycle; it is fed by the TracedFragmentLifecycle observer that onAttach adds
   * to the superclass lifecycle.
   */
  private final ObservableLifecycleRegistry traceLifecycle = new ObservableLifecycleRegistry(this);

  @Deprecated
  public PackedPhoneNumberFragment() {
    ConstructionChecks.verify();
  }

  @Override
  public final PackedPhoneNumberFragmentPeer getPeer() {
    // Throws before onAttach(Context) has created the peer and after onDetach has set destroyed.
    PackedPhoneNumberFragmentPeer peerLocal = peer;

    if (peerLocal == null) {
      throw new IllegalStateException("peer() called before initialized.");
    }

    if (destroyed) {
      throw new IllegalStateException("peer() called after destroyed.");
    }

    return peerLocal;
  }

  @Override
  public final void onAttach(Activity activity) {
    // Only traces the superclass call; the peer is created in onAttach(Context).
    Tracing.beginCallback();

    try {
      super.onAttach(activity);
    } catch (Throwable thrown) {
      try {
        Tracing.endCallback();
      } catch (Throwable closeFailure) {
        ThrowableUtils.addSuppressed(thrown, closeFailure);
      }

      throw thrown;
    }

    Tracing.endCallback();
  }

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
    Tracing.beginCallback();

    View packedPhoneNumberView;

    try {
      // The superclass view creation runs first, but its result is unused; the view returned is
      // the one inflated below.
      callSuperOnCreateView(inflater, container, bundle);

      // Throws here if onAttach has not created the peer yet.
      PackedPhoneNumberFragmentPeer peer = getPeer();

      packedPhoneNumberView =
              inflater.inflate(2131624279, container, false);

      VisualElements.attach(
              packedPhoneNumberView,
              new VisualElement(VisualElementIds.PACKED_PHONE_NUMBER_PAGE));
      ((TextSwitcher)
              packedPhoneNumberView.findViewById(2131428494))
              .setCurrentText(
                      packedPhoneNumberView
                              .getResources()
                              .getString(2131954496));

      NumericKeypad keypad =
              (NumericKeypad)
                      packedPhoneNumberView.findViewById(2131429087);

      PhoneNumberEntryView phoneNumberEntryView =
              (PhoneNumberEntryView)
                      packedPhoneNumberView.findViewById(
                              2131429370);
      phoneNumberEntryView.attachKeypad(keypad);

      ViewCallbacks.register(packedPhoneNumberView, new PackedPhoneNumberViewCallback(peer, packedPhoneNumberView, keypad));

      // Loading is driven by the peer's subscription mixin: the source is subscribed with
      // FEW_HOURS staleness, and results go to a PhoneNumberLoadCallback that holds the peer.
      peer.subscriptionMixin.subscribe(
              peer.phoneNumberProvider.getSource(),
              CacheStaleness.FEW_HOURS,
              new PhoneNumberLoadCallback(peer));

      View nextButton =
              packedPhoneNumberView.findViewById(
                      2131429051);

      // The next button and, when present, the inline action button both call peer.onNextClicked,
      // but each logs its own message and visual element id.
      peer.clickLoggingUtil.setLoggedClickListener(
              nextButton,
              clickedView -> peer.onNextClicked(clickedView),
              "Next button clicked",
              VisualElementIds.NEXT_BUTTON);

      phoneNumberEntryView.listener = peer.phoneNumberListener;

      View.OnClickListener onClickListener = clickedView -> peer.onNextClicked(clickedView);

      ClickLoggingUtil clickLoggingUtil = peer.clickLoggingUtil;
      // Only entry views with an inline button get the second logged listener; otherwise
      // actionButton is left alone.
      if (phoneNumberEntryView.hasInlineButton) {
        clickLoggingUtil.setLoggedClickListener(
                phoneNumberEntryView.actionButton,
                onClickListener,
                "Forward arrow clicked",
                VisualElementIds.FORWARD_ARROW);
      }

      if (packedPhoneNumberView == null) {
        throw new NullPointerException("Fragment cannot use Event annotations with null view!");
      }
    } catch (Throwable thrown) {
      try {
        Tracing.endCallback();
      } catch (Throwable closeFailure) {
        ThrowableUtils.addSuppressed(thrown, closeFailure);
      }

      throw thrown;
    }

    Tracing.endCallback();
    return packedPhoneNumberView;
  }

  @Override
  public final void onDetach() {
    // Detach is traced through the trace manager's detach scope rather than a plain callback, and
    // that scope is closed on both paths.
    TraceScope traceScope = traceManager.traceDetach();

    try {
      callSuperOnDetach();
      // Set only after the superclass detach returns; if that throws, the fragment is not marked
      // destroyed.
      destroyed = true;
    } catch (Throwable thrown) {
      try {
        traceScope.close();
      } catch (Throwable closeFailure) {
        ThrowableUtils.addSuppressed(thrown, closeFailure);
      }

      throw thrown;
    }

    traceScope.close();
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
    Tracing.beginCallback();

    LayoutInflater inflaterLocal;

    try {
      inflaterLocal = super.onGetLayoutInflater(bundle);
      // Views inflated through this inflater find a FragmentContextWrapper in their context chain,
      // which is one of the stopping points of the context walk in TimelineItemView.inject.
      inflaterLocal = LayoutInflater.from(new FragmentContextWrapper(inflaterLocal));
    } catch (Throwable thrown) {
      try {
        Tracing.endCallback();
      } catch (Throwable closeFailure) {
        ThrowableUtils.addSuppressed(thrown, closeFailure);
      }

      throw thrown;
    }

    Tracing.endCallback();

    return inflaterLocal;
  }

  @Override
  public final void onSaveInstanceState(Bundle bundle) {
    super.onSaveInstanceState(bundle);

    PackedPhoneNumberFragmentPeer peer = getPeer();
    // Stores the peer's flag under "RestoreFromStorage" so that onViewStateRestored can read it
    // back after recreation.
    bundle.putBoolean("RestoreFromStorage", peer.restoreFromStorage);
  }

  @Override
  public final void onViewCreated(View view, Bundle savedInstanceState) {
    Tracing.beginCallback();

    try {
      // The event root view and the PackedPhoneNumberEvent listener are set up before the
      // superclass onViewCreated runs, so both are in place during that call.
      EventDispatcher.get(getContext()).rootView = view;

      Class<PackedPhoneNumberEvent> cls = PackedPhoneNumberEvent.class;
      PackedPhoneNumberFragmentPeer peer = getPeer();
      EventListeners.register(this, cls, new PackedPhoneNumberEventListener(peer));

      callSuperOnViewCreated(view, savedInstanceState);

      PackedPhoneNumberFragmentPeer peer2 = getPeer();
      RecyclerView recyclerView = (RecyclerView) view.findViewById(2131429373);
      recyclerView.a(peer2.adapter);
      peer2.fragment.getContext();
      recyclerView.a(new ListLayoutManager(0, false));
    } catch (Throwable thrown) {
      try {
        Tracing.endCallback();
      } catch (Throwable closeFailure) {
        ThrowableUtils.addSuppressed(thrown, closeFailure);
      }

      throw thrown;
    }

    Tracing.endCallback();
  }

  @Override
  public final void onViewStateRestored(Bundle savedInstanceState) {
    super.onViewStateRestored(savedInstanceState);

    PackedPhoneNumberFragmentPeer peer = getPeer();

    // With no bundle, the flag keeps whatever value the peer currently holds.
    if (savedInstanceState != null) {
      peer.restoreFromStorage = savedInstanceState.getBoolean("RestoreFromStorage", false);
    }

    PhoneNumber phoneNumber = peer.phoneNumberCache.storedPhoneNumber;
    // Both conditions are needed. For example, a true flag with no cached number leaves the entry
    // view as it is, and a cached number with a false flag is ignored.
    if (peer.restoreFromStorage && phoneNumber != null) {
      View view = peer.fragment.getView();
      // The fragment's view must exist at this point; otherwise the check fails.
      Checks.checkNotNull(view);

      PhoneNumberEntryView phoneNumberEntryView =
              (PhoneNumberEntryView) view.findViewById(2131429370);

      phoneNumberEntryView.setPhoneNumber(phoneNumber);

      LogEntry logEntry = (LogEntry) PackedPhoneNumberFragmentPeer.logger.newLogEntry();

      logEntry.withSourceLocation("com/google/android/apps/nbu/paisa/user/oobe/streamlined/ui/packedphonenumber/PackedPhoneNumberFragmentPeer", "onViewStateRestored", 291, "PackedPhoneNumberFragmentPeer.java");
      logEntry.log("Phone number restored from storage");
    }

    // The flag is cleared on every call, so it applies to one restore at most; a later restore
    // needs a freshly saved true value.
    peer.restoreFromStorage = false;
  }

  @Override
  public final void onAttach(Context context) {
    Tracing.beginCallback();

    try {
      // Attaching again after onDetach throws, so a new instance is required.
      if (destroyed) {
        throw new IllegalStateException(
                "A Fragment cannot be attached more than once. Instead, create a new Fragment"
                        + " instance.");
      }

      super.onAttach(context);

      // The peer is created only on the first attach; the observer below is added in the same
      // branch, so it is registered once.
      if (peer == null) {
        PackedPhoneNumberFragmentEntryPoint component;
        try {
          component = (PackedPhoneNumberFragmentEntryPoint) generatedComponent();
        } catch (ClassCastException e) {
          throw new IllegalStateException(
                  "Missing entry point. If you're in a test with explicit entry points specified"
                          + " in your @TestRoot, check that you're not missing the one for this"
                          + " class.",
                  e);
        }

        peer = component.createPeer();

        {
          // The observer goes on super.getLifecycle() because getLifecycle here returns
          // traceLifecycle itself; this relays superclass lifecycle events into the traced
          // registry.
          super.getLifecycle().addObserver(new TracedFragmentLifecycle(traceManager, traceLifecycle));
        }
      }

    } catch (Throwable thrown) {
      try {
        Tracing.endCallback();
      } catch (Throwable closeFailure) {
        ThrowableUtils.addSuppressed(thrown, closeFailure);
      }

      throw thrown;
    }

    Tracing.endCallback();
  }

  @Override
  @Deprecated
  public final Context getWrappedContext() {
    if (wrappedContext == null) {
      wrappedContext = new FragmentContextWrapper(attachedContext);
    }

    return wrappedContext;
  }

  @Override
  protected final FragmentComponentManager createComponentManager() {
    return FragmentComponentManagers.create(this);
  }

  @Override
  public final Context getContext() {
    // Returns null while not attached. Without this check, getWrappedContext would build and cache
    // a wrapper around a null context.
    if (attachedContext == null) {
      return null;
    }

    return getWrappedContext();
  }

  @Override
  public final ObservableLifecycle getLifecycle() {
    return traceLifecycle;
  }

  @Override
  public final void setRetainInstance(boolean retainInstance) {
    // Passing true throws. Passing false is accepted but has no effect, since the superclass is
    // never called.
    if (retainInstance) {
      throw new IllegalArgumentException(
          "Peered fragments cannot be retained, to avoid memory leaks. If you need a retained"
              + " fragment, you should subclass Fragment directly. See"
              + " http://docs.example/tiktok-conformance-violations/FRAGMENT_SET_RETAIN_INSTANCE");
    }
  }
}
