/*
 * Panel of chips backed by an ExpandableChipsPeer that is created lazily from the component entry
 * point. inject() builds the peer once and requires the context chain to end at a TikTokFragment.
 * requireComponent() runs inject() before returning the peer, so overrides can use it even before
 * onFinishInflate. setEnabled rewrites the peer's chip list with the new enabled state and hands
 * it to the peer's listener, and attaching to a window connects the peer's panel to that listener.
 */
package com.google.android.apps.nbu.paisa.user.common.ui.expandablechipspanel;

import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;

import java.util.List;

import unnamed.ActivityContext;
import unnamed.ActivityMarker;
import unnamed.ChipHolder;
import unnamed.ChipState;
import unnamed.ComponentContext;
import unnamed.ContextMarker;
import unnamed.ExpandableChipsComponent;
import unnamed.ExpandableChipsPeer;
import unnamed.ExpandableChipsViewBase;
import unnamed.PeerProvider;
import unnamed.TikTokFragment;
import unnamed.aidq;
import unnamed.aikg;
import unnamed.aikl;

/** Panel of chips whose behaviour is provided by its {@link ExpandableChipsPeer}. */
public final class ExpandableChipsPanelView extends ExpandableChipsViewBase implements PeerProvider {

  private ExpandableChipsPeer component;

  /**
   * Each chip's state is set, turned back into a model and collected in the original order; the
   * collected list replaces peer.chips and is passed to the listener even when it is empty.
   */
  @Override
  public final void setEnabled(boolean enabled) {
    super.setEnabled(enabled);
    ExpandableChipsPeer peer = requireComponent();
    aikg chipListBuilder = aikl.j();
    // peer.chips must already be set by setConfig(), as the message passed here states.
    aidq.a(peer.chips, "You must call setConfig() before calling setEnabled()");
    List<ChipHolder> chips = peer.chips;
    int i = 0;
    for(int j = chips.size(); i < j; ++i) {
      ChipHolder chipHolder = chips.get(i);
      ChipState chip = chipHolder.getChip();
      chip.setEnabled(enabled);
      ChipHolder model = chip.toModel();
      chipListBuilder.c(model);
    }
    peer.chips = chipListBuilder.a();

    peer.listener.setChips(peer.chips);
  }

  public ExpandableChipsPanelView(ComponentContext context) {
    super(context);
    inject();
  }

  @Override
  protected final void onAttachedToWindow() {
    super.onAttachedToWindow();
    ExpandableChipsPeer component = requireComponent();

    // The attached flag is set only after attach() returns.
    component.panel.attach(component.listener);
    component.panel.attached = true;

  }

  @Override
  protected final void onFinishInflate() {
    super.onFinishInflate();
    inject();
  }

  @Deprecated
  public ExpandableChipsPanelView(Context context) {
    super(context);
    inject();
  }

  public ExpandableChipsPanelView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public ExpandableChipsPanelView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  private void inject() {
    if (this.component == null) {
      ExpandableChipsComponent component;
      try {
        component = (ExpandableChipsComponent) this.getComponentEntryPoint();
      } catch (ClassCastException e) {
        throw new IllegalStateException("Missing entry point. If you're in a test with explicit entry points specified in your @TestRoot, check that you're not missing the one for this class.",
                e);
      }
      this.component = component.createExpandableChipsPeer();
      Context ctx;
      // Walks down ContextWrapper base contexts until it reaches a non-wrapper or a marker context
      // type; the update clause does all the work.
      for(ctx = this.getContext(); ctx instanceof ContextWrapper &&
              !(ctx instanceof ActivityContext)
              && !(ctx instanceof ContextMarker) && !(ctx instanceof ActivityMarker);
          ctx = ((ContextWrapper)ctx).getBaseContext()) {
      }

      if(!(ctx instanceof TikTokFragment)) {
        String classStr = this.getClass().toString();
        StringBuilder sb = new StringBuilder(57 + classStr.length());
        sb.append("TikTok View ");
        sb.append(classStr);
        sb.append(", cannot be attached to a non-TikTok Fragment");
        throw new IllegalStateException(sb.toString());
      }
    }
  }

  @Override
  public final ExpandableChipsPeer getComponent() {
    ExpandableChipsPeer peer = this.component;
    if(peer == null) {
      throw new IllegalStateException("peer() called before initialized.");
    } else {
      return peer;
    }
  }

  /**
   * Unlike getComponent(), this injects first, so a view built with attributes gets its peer even
   * if onFinishInflate has not run yet.
   */
  private final ExpandableChipsPeer requireComponent() {
    inject();
    ExpandableChipsPeer component = this.component;
    return component;
  }
}
