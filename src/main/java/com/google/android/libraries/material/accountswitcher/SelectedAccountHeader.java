/*
 * Builds and runs the account header that sits above an account switcher list. On the first
 * measure it inflates the header layout into itself and stores the child views in a HeaderViews
 * holder. It then wires click listeners, or clears them, depending on whether the expander is
 * enabled. Each later measure, once the header has been laid out, resets the child views'
 * transforms and hides the custom image and text areas. toggleExpanded flips a 0/1 state and
 * passes it to the ExpanderView, which updates its drawable state and content description. Touch
 * interception only tracks the active pointer id and always lets children handle events.
 */
package com.google.android.libraries.material.accountswitcher;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.libraries.material.aspectratio.FixedAspectRatioFrameLayout;

import unnamed.ExpandedTouchDelegate;
import unnamed.ContentClickListener;
import unnamed.ToggleClickListener;
import unnamed.HeaderClickListener;
import unnamed.ExpanderClickListener;
import unnamed.RootClickListener;
import unnamed.HeaderViews;
import unnamed.HeaderViewBinder;
import unnamed.LayoutDirectionHelper;

/**
 * A FrameLayout that contains the header for an account switcher.
 */
public class SelectedAccountHeader extends FrameLayout {
  // View-related work fields.
  private HeaderViews views;

  /**
   * Loaded once, on the first laid-out measure in which the avatar already has a non-zero width,
   * and kept for the life of the view.
   */
  private Drawable placeholderIcon;

  // This layout's expanded/collapsed state: 1 if the layout is expanded, 0 if it is collapsed.
  private int selectionState;

  // True if the expander is enabled, false otherwise. Disabling the expander has the effect of
  // disabling other interactions as well.
  private boolean expanderEnabled;

  /**
   * Helper used to modify the content in the header.
   */
  private HeaderViewBinder contentHelper;

  // The following section contains fields used to detect drag/click gestures in this view.

  /** The ID of the pointer that initially touched the view, or -1 after a pointer is released.
   */
  private int activePointerId;

  /**
   * The velocity tracker helps us know if a given gesture could be a drag/fling and helps us know
   * if the user intent is to collapse the expanded list.
   */
  private VelocityTracker velocityTracker;

  /**
   * Starts enabled and collapsed (state 0); the child views are not inflated here but on the first
   * onMeasure.
   */
  public SelectedAccountHeader(Context context, AttributeSet attrs) {
    super(context, attrs);

    expanderEnabled = true;
    selectionState = 0;

    // Initialize the gesture detection fields.
    final ViewConfiguration vc = ViewConfiguration.get(context);
    vc.getScaledTouchSlop();
    // The tracker is obtained from the pool once and kept in the field for the life of this view.
    velocityTracker = VelocityTracker.obtain();

    vc.getScaledMinimumFlingVelocity();

    final Resources res = context.getResources();
    res.getDimensionPixelSize(R.dimen.account_disc_default_min_height);
    res.getDimensionPixelSize(R.dimen.account_disc_default_max_height);
  }

  /**
   * Restores the identity transform and full opacity, undoing any translation, scale or fade left
   * on the view; a null view is skipped, so optional views can be passed without checks.
   */
  private static final void resetView(View v) {
    if (v != null) {
      v.setTranslationX(0);
      v.setTranslationY(0);
      v.setScaleX(1.0f);
      v.setScaleY(1.0f);
      v.setAlpha(1.0f);
    }
  }

  /**
   * Inflates the header layout into this FrameLayout and fills a fresh HeaderViews; every inflate
   * call adds the layout again, so callers only run it while views is still null.
   */
  private final void ensureViews() {
    Context context = getContext();

    // The binder is built once and reused, even though the view lookups below run on every call.
    if (contentHelper == null) {
      contentHelper = new HeaderViewBinder(this);
    }

    // Because the layout is attached to this header, inflate returns the header itself, and the
    // background is looked up among the new children.
    final FixedAspectRatioFrameLayout headerView =
        (FixedAspectRatioFrameLayout) LayoutInflater.from(context)
        .inflate(R.layout.selected_account_disc, this)
        .findViewById(R.id.selected_account_disc_background);

    HeaderViews viewsHolder = new HeaderViews();
    viewsHolder.contentArea = findViewById(R.id.selected_account_disc_layout);
    viewsHolder.avatarBackground = findViewById(R.id.selected_account_disc_avatar_bg);
    ImageView avatarBg = (ImageView) viewsHolder.avatarBackground;
    TextView textName = (TextView) findViewById(R.id.selected_account_disc_name);
    TextView textEmail = (TextView) findViewById(R.id.selected_account_disc_email);
    TextView activeAccountTitle =
        (TextView) findViewById(R.id.selected_account_disc_active_account_title);
    viewsHolder.avatarImage = (ImageView) findViewById(R.id.selected_account_disc_avatar_image);
    viewsHolder.expander = (ExpanderView) findViewById(R.id.selected_account_disc_expander);
    findViewById(R.id.selected_account_disc_qc_container);
    viewsHolder.infoContainer = findViewById(2131429734);
    contentHelper.root.findViewById(R.id.selected_account_disc_background);
    viewsHolder.topRow = findViewById(R.id.selected_account_disc_top_qc_row);
    viewsHolder.topRowImage = (ImageView) findViewById(R.id.selected_account_disc_top_qc_image);
    viewsHolder.bottomRow = findViewById(R.id.selected_account_disc_bottom_qc_row);
    viewsHolder.bottomRowImage =
        (ImageView) findViewById(R.id.selected_account_disc_bottom_qc_image);

    // Fall back to the rows themselves when they are images.
    if (viewsHolder.topRowImage == null && viewsHolder.topRow instanceof ImageView) {
      viewsHolder.topRowImage = (ImageView) viewsHolder.topRow;
    }
    if (viewsHolder.bottomRowImage == null && viewsHolder.bottomRow instanceof ImageView) {
      viewsHolder.bottomRowImage = (ImageView) viewsHolder.bottomRow;
    }

    viewsHolder.customImagesContainer =
        findViewById(R.id.selected_account_disc_simple_custom_images_container);
    ImageView topIcon = (ImageView) viewsHolder.customImagesContainer;
    viewsHolder.bottomIcon = (ImageView) findViewById(R.id.selected_account_disc_bottom_icon);
    viewsHolder.textContainer = findViewById(R.id.selected_account_disc_text_container);
    TextView topText = (TextView) findViewById(R.id.selected_account_disc_top_text);
    TextView bottomText = (TextView) findViewById(R.id.selected_account_disc_bottom_text);

    viewsHolder.topImageBackground =
        findViewById(R.id.selected_account_disc_simple_custom_images_top_bg);
    ImageView topImageBg = (ImageView) viewsHolder.topImageBackground;
    viewsHolder.bottomImageBackground =
        findViewById(R.id.selected_account_disc_simple_custom_images_bottom_bg);
    ImageView bottomImageBg = (ImageView) viewsHolder.bottomImageBackground;

    // Extend the touch targets of the rows.

    final int minTargetSize = ExpandedTouchDelegate.minTargetSize;

    final View topRow = viewsHolder.topRow;
    final View bottomRow = viewsHolder.bottomRow;
    // The delegate covers the top and bottom rows, so they receive touches a little outside their
    // own bounds, up to the minimum target size.
    final ExpandedTouchDelegate targetExpander = new ExpandedTouchDelegate(topRow, bottomRow);

    // The top row must be in the layout; the delegate is installed on its parent, since a
    // TouchDelegate forwards touches that land on the view that owns it.
    final View topRowParent = (View) topRow.getParent();
    topRowParent.setTouchDelegate(targetExpander);

    // Stored before the listeners are wired, because the branches below read the rows through this
    // field.
    this.views = viewsHolder;

    // Set up default onClickListeners.
    if (expanderEnabled) {
      views.topRow.setOnClickListener(new ContentClickListener());
      views.bottomRow.setOnClickListener(new ToggleClickListener());

      if (views.contentArea != null) {
        views.contentArea.setOnClickListener(new HeaderClickListener(this));
      }
      if (views.expander != null) {
        views.expander.setOnClickListener(new ExpanderClickListener(this));
      }
      // The whole header also reacts to clicks, so a tap outside the inner areas still reaches
      // RootClickListener.
      setOnClickListener(new RootClickListener(this));
    } else {
      // With the expander disabled every clickable area loses both its listener and its clickable
      // flag, so no part of the header takes a click.
      views.topRow.setOnClickListener(null);
      views.topRow.setClickable(false);

      views.bottomRow.setOnClickListener(null);
      views.bottomRow.setClickable(false);

      views.contentArea.setOnClickListener(null);
      views.contentArea.setClickable(false);

      views.expander.setOnClickListener(null);
      views.expander.setClickable(false);


      setOnClickListener(null);
      setClickable(false);
    }
  }

  /**
   * Never intercepts; it only keeps track of which pointer is active so the header's own gesture
   * state stays current while children get the events.
   */
  @Override
  public final boolean onInterceptTouchEvent(MotionEvent ev) {
    switch (ev.getAction()) {
      case MotionEvent.ACTION_DOWN:
        // The first finger down becomes the active pointer.
        activePointerId = ev.getPointerId(0);
        break;
      case MotionEvent.ACTION_POINTER_UP:
        final int actionIndex = ev.getActionIndex();
        if (ev.getPointerId(actionIndex) == activePointerId) {
          // Picks the pointer that remains: if the lifted pointer sat at index 0 the other is at
          // index 1, otherwise it is at index 0.
          final int newIndex = actionIndex == 0 ? 1 : 0;
          ev.getPointerId(newIndex);
        }
        // The active id is cleared to -1 after any pointer goes up, whichever pointer it was.
        activePointerId = -1;
        break;
    }

    return false;
  }

  @Override
  public final void onMeasure(final int widthSpec, final int heightSpec) {
    // Lazy inflation: the first measure pass creates the child views, so views is non-null for the
    // rest of this method.
    if (views == null) {
      ensureViews();
    }

    // These children are measured with the parent's own specs before the main pass so their sizes
    // can be read below.
    if (views.avatarImage != null) {
      views.avatarImage.measure(widthSpec, heightSpec);
    }
    if (views.bottomIcon != null) {
      views.bottomIcon.measure(widthSpec, heightSpec);
    }
    if (views.infoContainer != null) {
      views.infoContainer.measure(widthSpec, heightSpec);
    }

    // The reset below only runs once the header has been laid out at least once.
    if (LayoutDirectionHelper.isLaidOut(this)) {

      if (views == null) {
        ensureViews();
      }

      // A zero avatar width means its size is not known yet, so another layout is requested and
      // the reset waits for the next pass.
      if (views.avatarImage != null && views.avatarImage.getMeasuredWidth() == 0) {
        // Re-layout to reget the avatar container values if the avatar hasn't been measured.
        this.forceLayout();
      } else {

        if (placeholderIcon == null) {
          placeholderIcon = getContext().getDrawable(R.drawable.quantum_ic_account_circle_black_24);
        }

        // Reset all views to their initial positions/scales/alphas.
        resetView(views.avatarBackground);
        // Every animated child is returned to its resting transform before each reset, so leftover
        // expand or collapse animation values do not persist.
        resetView(views.topRow);
        resetView(views.bottomRow);
        resetView(views.contentArea);
        resetView(views.avatarImage);
        resetView(views.bottomIcon);
        resetView(views.customImagesContainer);

        // Disabling the expander removes it from layout entirely (GONE) rather than just hiding
        // it.
        views.expander.setVisibility(!expanderEnabled ? GONE : VISIBLE);

        views.topRowImage.getWidth();

        // Hide the custom images and the details text.
        if (views.customImagesContainer != null) {
          // INVISIBLE keeps the custom image area's space in the layout, while the text container
          // below is set to GONE and gives up its space.
          views.customImagesContainer.setVisibility(INVISIBLE);
        }
        if (views.bottomIcon != null) {
          views.bottomIcon.setVisibility(INVISIBLE);
        }

        if (views.textContainer != null) {
          views.textContainer.setVisibility(View.GONE);
        }
        // Each image background is flattened to zero elevation, has its transform and animation
        // reset, and is hidden, so it starts from a known state.
        if (views.topImageBackground != null) {
          LayoutDirectionHelper.setElevation(views.topImageBackground, 0);
          LayoutDirectionHelper.resetTransform(views.topImageBackground);
          LayoutDirectionHelper.resetAnimation(views.topImageBackground);
          views.topImageBackground.setVisibility(INVISIBLE);
        }

        if (views.bottomImageBackground != null) {
          LayoutDirectionHelper.setElevation(views.bottomImageBackground, 0);
          LayoutDirectionHelper.resetTransform(views.bottomImageBackground);
          LayoutDirectionHelper.resetAnimation(views.bottomImageBackground);
          views.bottomImageBackground.setVisibility(INVISIBLE);
        }
      }
    }

    // The header's own size comes from the standard FrameLayout pass, after the child adjustments
    // above.
    super.onMeasure(widthSpec, heightSpec);
  }

  /**
   * Flips between collapsed (0) and expanded (1) and pushes the new state to the expander, which
   * swaps its drawable state and its accessibility description.
   */
  public final void toggleExpanded() {
    int oldSelectionState = selectionState;
    // XOR with 1 flips the low bit: 0 becomes 1 and 1 becomes 0.
    selectionState ^= 1;

    // Since the state is 0 or 1 and is always flipped, the old and new values differ, so this
    // branch runs and creates the views on a first toggle.
    if (oldSelectionState != selectionState) {
      if (views == null) {
        ensureViews();
      }

      views.expander.setExpanded(selectionState == 1);
    }

    views.expander.setExpanded(selectionState == 1);
  }
}
