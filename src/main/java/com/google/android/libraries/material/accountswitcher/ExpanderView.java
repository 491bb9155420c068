package com.google.android.libraries.material.accountswitcher;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.widget.ImageButton;

/**
 * An ImageButton that shows and announces an expanded or collapsed state.
 */
public class ExpanderView extends ImageButton {
  private static final int[] EXPANDED_STATE_SET = {android.R.attr.state_expanded};

  private String collapsedDescription;
  private String expandedDescription;

  private boolean expanded;

  public ExpanderView(Context context) {
    this(context, null);
  }

  public ExpanderView(Context context, AttributeSet attrs) {
    super(context, attrs);

    loadDescriptions(context);
  }

  public ExpanderView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);

    loadDescriptions(context);
  }

  @Override
  public final int[] onCreateDrawableState(int extraSpace) {
    // Ask for one extra slot so mergeDrawableStates has room for the single state in
    // EXPANDED_STATE_SET.
    final int[] drawableState = super.onCreateDrawableState(extraSpace + 1);

    if (expanded) {
      mergeDrawableStates(drawableState, EXPANDED_STATE_SET);
    }

    return drawableState;
  }

  /**
   * Set the expanded state. The visual state of the expander will change to match, and in
   * addition the state will be applied to the accessibility label.
   * @param expanded whether the expander is shown as expanded
   */
  public final void setExpanded(boolean expanded) {
    // Set the flag before refreshDrawableState, because that calls onCreateDrawableState, which
    // reads it.
    this.expanded = expanded;
    setContentDescription(expanded ? expandedDescription : collapsedDescription);
    refreshDrawableState();
  }

  /**
   * Runs from the two- and three-argument constructors, and the one-argument constructor reaches
   * it through the two-argument one, so both descriptions are loaded before setExpanded can run.
   */
  private final void loadDescriptions(Context context) {
    final Resources res = context.getResources();
    collapsedDescription = res.getString(R.string.selected_account_disc_collapsed_description);
    expandedDescription = res.getString(R.string.selected_account_disc_expanded_description);
  }
}
