/*
 * Binds a RecyclerView to a peer object built from the activity's component, so its behavior lives
 * in that peer. Views built in code inject at once. Views inflated from XML only capture their
 * styled attributes in the constructor, and inject later in onFinishInflate. Injection finds the
 * component wrapper among the context's wrappers and builds the peer with a module holding this
 * view and its attributes. It then records the view in the registry and routes
 * LanguageSelectedEvent to the peer, and peer() works only after that.
 */
package com.google.android.apps.nbu.paisa.user.common.languageselector;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.TypedArray;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

import unnamed.ActivityComponentProvider;
import unnamed.ActivityComponentWrapper;
import unnamed.ActivityEventProvider;
import unnamed.ActivityLifecycleProvider;
import unnamed.ComponentBuilderProvider;
import unnamed.ComponentContext;
import unnamed.EventRegistry;
import unnamed.LanguageSelectorAttrs;
import unnamed.LanguageSelectorEventHandler;
import unnamed.LanguageSelectorViewComponent;
import unnamed.LanguageSelectorViewPeer;
import unnamed.LanguageSelectedEvent;
import unnamed.ViewPeerModule;
import unnamed.ViewRegistry;

/** Language selector view; its logic lives in {@link LanguageSelectorViewPeer}. */
public final class LanguageSelectorView extends RecyclerView
    implements ActivityEventProvider {
    /**
     * Null until inject succeeds; it also serves as the guard that makes injection run once.
     */
    private LanguageSelectorViewPeer peer;
    /**
     * Passed to the peer's module; null for views created without XML attributes.
     */
    private TypedArray attributes;

    @Deprecated
    public LanguageSelectorView(Context context) {
      super(context);
      this.attributes = null;
      inject(context);
    }

    private void inject(Context context) {
      if (peer == null) {
        Context wrapperContext = context;

        // Walk down the wrapped contexts until the component wrapper is found.
        while (wrapperContext instanceof ContextWrapper
            && !(wrapperContext instanceof ActivityComponentWrapper)) {
          // Stops at the first ActivityComponentWrapper or at the first context that is not a
          // ContextWrapper.
          wrapperContext = ((ContextWrapper) wrapperContext).getBaseContext();
        }

        // Null only when a base context was null; a non-wrapper context falls through instead and
        // fails the casts below.
        if (wrapperContext == null) {
          String contextName = String.valueOf(getContext());
          throw new IllegalStateException(
              new StringBuilder(contextName.length() + 36)
                  .append("No Dagger wrapper found on context: ")
                  .append(contextName)
                  .toString());
        }

        try {
          ViewPeerModule viewPeerModule =
              new ViewPeerModule(this, this.attributes);

          // Checked before building, so only wrappers that are not activity lifecycle providers
          // reach the component.
          if (wrapperContext instanceof ActivityLifecycleProvider) {
            String className = getClass().toString();
            throw new IllegalStateException(
                new StringBuilder(
                    String.valueOf(className).length() + 87)
                        .append("Cannot attach View ")
                        .append(className)
                        .append(" to an Activity without @ViewWithoutFragmentDependencies annotation!")
                        .toString());
          }

          // Each cast assumes the wrapper's component supports this chain; a mismatch surfaces as
          // the ClassCastException handled below.
          this.peer = ((LanguageSelectorViewComponent)
              ((ComponentBuilderProvider)
                  ((ActivityComponentProvider) wrapperContext)
                      .component())
                          .withModule(viewPeerModule)).build();

          // Called only after build has returned a peer.
          viewPeerModule.complete();
        } catch (ClassCastException e) {
          throw new IllegalStateException(
              "Missing entry point. If you're in a test with explicit entry points"
                      + " specified in your @TestRoot, check that you're not"
                      + " missing the one for this class. If not in a test, make"
                      + " sure you are passing your view the context from the"
                      + " fragment's layout inflater. (TikTok views cannot be"
                      + " attached directly to an activity, so you can only use them"
                      + " within a fragment.) ",
              e);
        }

        ViewRegistry.forContext(getContext()).view = this;

        // Exclusive registration: this handler forwards each LanguageSelectedEvent from this view
        // to the peer.
        EventRegistry.registerExclusive(
          this,
          LanguageSelectedEvent.class,
          new LanguageSelectorEventHandler(peer));
      }
    }

    @Override
    public Object peer() {
      if (peer == null) {
        throw new IllegalStateException("peer() called before initialized.");
      }
      return peer;
    }

    /**
     * No injection here; onFinishInflate does it after inflation, using the attributes captured
     * now.
     */
    public LanguageSelectorView(Context context, AttributeSet attrs) {
      super(context, attrs);
      this.attributes =
          context.obtainStyledAttributes(attrs, LanguageSelectorAttrs.styleable);
    }

    public LanguageSelectorView(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      // defStyleAttr lets the theme supply default attribute values.
      this.attributes = context.obtainStyledAttributes(attrs, LanguageSelectorAttrs.styleable, defStyleAttr, 0);
    }

    public LanguageSelectorView(ComponentContext context) {
      super(context);
      this.attributes = null;
      inject(context);
    }

    @Override
    public Class peerClass() {
      return LanguageSelectorViewPeer.class;
    }

    @Override
    protected void onFinishInflate() {
      super.onFinishInflate();
      // Safe on every call: inject does nothing once peer is set, as after the code-only
      // constructors.
      inject(getContext());
    }
}
