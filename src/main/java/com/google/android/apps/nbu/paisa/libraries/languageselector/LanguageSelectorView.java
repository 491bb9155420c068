/*
 * Custom view that gets its peer from a generated component, registers itself in a per-context
 * holder, binds the peer into that context, and then insists that its context chain leads to a
 * fragment marker. The constructors that take an AttributeSet keep the styled attributes and wait
 * for onFinishInflate. The other constructors initialize at once. Initialization runs only once,
 * recycles the kept attributes, and must finish before peer() is called.
 */
package com.google.android.apps.nbu.paisa.libraries.languageselector;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import unnamed.AttributeHolder;
import unnamed.ComponentContext;
import unnamed.FragmentMarker;
import unnamed.ActivityMarker;
import unnamed.ViewHolderRegistry;
import unnamed.ComponentBinder;
import unnamed.PeerComponent;
import unnamed.PeerProvider;
import unnamed.ContextMarker;
import unnamed.ActivityContext;
import unnamed.Peer;
import unnamed.PeerEntryPoint;
import unnamed.PeerModule;
import unnamed.Styleable;
import unnamed.BaseView;

/** Language selector view; its peer is created once the view is initialized inside a TikTok fragment. */
public final class LanguageSelectorView extends unnamed.BaseView implements PeerProvider, AttributeHolder {
  /**
   * Stays null until ensureInitialized sets it; being non-null marks initialization as done.
   */
  private Peer peer;

  /**
   * Null for the constructors without an AttributeSet; otherwise it is recycled in
   * ensureInitialized, though getStyledAttributes keeps returning it.
   */
  private final TypedArray styledAttributes;

  @Deprecated
  public LanguageSelectorView(Context context) {
    super(context);
    styledAttributes = null;
    // No inflation follows this constructor, so onFinishInflate will not run initialization for
    // it.
    ensureInitialized();
  }

  public LanguageSelectorView(Context context, AttributeSet attrs) {
    super(context, attrs);
    // Initialization waits for onFinishInflate, so these attributes remain usable during
    // inflation.
    styledAttributes = context.obtainStyledAttributes(attrs, Styleable.ATTRS);
  }

  public LanguageSelectorView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    styledAttributes = context.obtainStyledAttributes(attrs, Styleable.ATTRS, defStyleAttr, 0);
  }

  public LanguageSelectorView(ComponentContext contextWrapper) {
    super(contextWrapper);
    styledAttributes = null;
    ensureInitialized();
  }

  @Override
  public TypedArray getStyledAttributes() {
    return styledAttributes;
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();
    ensureInitialized();
  }

  private void ensureInitialized() {
    // Later calls, such as onFinishInflate after a direct constructor, skip all of this.
    if (peer == null) {
      PeerEntryPoint entryPoint;
      try {
        entryPoint = (PeerEntryPoint) generatedComponent();
      } catch (ClassCastException e) {
        // A cast failure means the generated component does not implement the entry point for this
        // view.
        throw new IllegalStateException(
            "Missing entry point. If you're in a test with explicit entry points specified in your @TestRoot,"
            + " check that you're not missing the one for this class.",
            e);
      }
      peer = entryPoint.getPeer();
      TypedArray styledAttributesLocal = styledAttributes;
      if (styledAttributesLocal != null) {
        // The peer now exists, so the attributes are released.
        styledAttributesLocal.recycle();
      }
      ViewHolderRegistry.forContext(getContext()).view = this;
      ComponentBinder.bind(this, PeerComponent.class, new PeerModule(peer));
      // Walks down the wrapped contexts until reaching the hosting fragment's context.
      Context context;
      // Steps through base contexts. It stops at the first context that is not a ContextWrapper,
      // or at an activity context, context marker or activity marker.
      for (context = getContext(); context instanceof ContextWrapper
              && !(context instanceof ActivityContext)
              && !(context instanceof ContextMarker)
              && !(context instanceof ActivityMarker); context = ((ContextWrapper) context).getBaseContext()) {}

      // The peer is already assigned and bound when this check fails.
      if (!(context instanceof FragmentMarker)) {
        String viewName = getClass().toString();
        // Sizes the builder as the class name length plus 57 characters for the fixed text.
        int viewNameLen = String.valueOf(viewName).length();
        throw new IllegalStateException(
            new StringBuilder(viewNameLen + 57)
                .append("TikTok View ")
                .append(viewName)
                .append(", cannot be attached to a non-TikTok Fragment")
                .toString());
      }
    }
  }

  @Override
  public Peer peer() {
    if (peer == null) {
      throw new IllegalStateException("peer() called before initialized.");
    }
    return peer;
  }
}
