/*
 * Builds an app bar from an inflated layout holding a toolbar, back button, title, subtitle,
 * action icon and progress bar, and keeps a reference to each child, failing fast if any is
 * missing. The constructor applies the XML attributes, reads three heights, resolves the default
 * and back-button icons, and then shows the custom or default navigation icon. bindState later
 * rewrites the whole UI from a ToolbarState, sharing the subtitleHidden flag with setSubtitle so
 * that compact mode keeps the subtitle hidden and the height fixed. The back button's enabled and
 * disabled drawables are fields that bindState replaces before setBackEnabled reads them.
 */
package com.google.android.apps.nbu.paisa.common.ui.titletoolbar;

import unnamed.Checks;
import static unnamed.Checks.checkArgument;
import static unnamed.Checks.checkNotNull;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.libraries.material.progress.MaterialProgressBar;
import com.google.android.material.appbar.AppBarLayout;

import unnamed.ActivityHost;
import unnamed.ColorResolver;
import unnamed.ProgressDrawable;
import unnamed.ResourceDrawables;
import unnamed.ToolbarAttrs;
import unnamed.ToolbarState;

/** Customized toolbar with a back button, title, subtitle, action icon and progress bar. */
public final class TitleToolbar extends AppBarLayout {

  public MaterialProgressBar progressBar;
  private Toolbar toolbar;
  private ImageView backButton;
  private TextView titleView;
  private TextView subtitleView;
  private ImageView actionIconView;
  private Drawable customNavIcon;
  private final Drawable defaultNavIcon;

  /**
   * Drawables shown by setBackEnabled; the constructor loads the standard back drawables and
   * bindState may replace them with per-state resources.
   */
  private Drawable enabledIcon;
  private Drawable disabledIcon;

  /**
   * Toolbar heights in pixels, truncated from dimension resources; setSubtitle switches between
   * subtitleHeight and collapsedHeight, and bindState uses compactHeight.
   */
  private final int subtitleHeight;
  private final int collapsedHeight;
  private final int compactHeight;

  /**
   * Background in effect right after inflation, before any state is bound; bindState restores it
   * when a state names no background.
   */
  private Drawable defaultBackground;
  /**
   * True while a compact state is bound; setSubtitle then leaves the subtitle view hidden and
   * skips height changes.
   */
  private boolean subtitleHidden;

  public TitleToolbar(Context context, AttributeSet attrs) {
    super(context, attrs);
    inflate(context, R.layout.title_toolbar, this);

    toolbar = (Toolbar) findViewById(R.id.toolbar);
    checkNotNull(toolbar);
    backButton = (ImageView) findViewById(R.id.back_button);
    checkNotNull(backButton);
    titleView = (TextView) findViewById(R.id.title);
    checkNotNull(titleView);
    subtitleView = (TextView) findViewById(R.id.subtitle);
    checkNotNull(subtitleView);
    actionIconView = (ImageView) findViewById(R.id.action_icon);
    checkNotNull(actionIconView);
    progressBar = (MaterialProgressBar) findViewById(R.id.toolbar_progressbar);
    checkNotNull(progressBar);
    checkNotNull(toolbar);
    toolbar.a("");
    // Captured here, before bindState can change it, so the inflated background can be restored
    // later.
    defaultBackground = getBackground();

    if (attrs != null) {
      TypedArray attributeArray =
          context.obtainStyledAttributes(attrs, ToolbarAttrs.TITLE_TOOLBAR);
      String title = attributeArray.getString(6);
      String subtitle =
          attributeArray.getString(5);
      boolean isBackVisible =
          attributeArray.getBoolean(2, false);
      customNavIcon =
          attributeArray.getDrawable(3);
      int actionResource =
          attributeArray.getResourceId(0, 0);
      int startProgress =
          attributeArray.getInteger(4, -1);
      int endProgress =
          attributeArray.getInteger(1, -1);
      if (!TextUtils.isEmpty(title)) {
        setTitle(title);
      }
      // Called even with a null or empty subtitle so the subtitle view starts hidden; animate is
      // false, so the height is left alone.
      setSubtitle(subtitle, false);
      setActionIconResource(actionResource);
      setBackVisible(isBackVisible);
      // A start count without an end count fails this check; an end count alone is allowed and
      // starts at 0, so end 5 gives max 5 and progress 0.
      checkArgument(
          startProgress == -1 || endProgress != -1,
          "TitleToolbar_startProgressCount is specified without TitleToolbar_endProgressCount.");
      if (endProgress != -1 && startProgress == -1) {
        startProgress = 0;
      }
      if (startProgress != -1 && endProgress != -1) {
        MaterialProgressBar progressBar = this.progressBar;
        checkNotNull(progressBar);
        // An indeterminate bar is switched to determinate first, since progress is only applied
        // below when the bar is determinate.
        if (progressBar.isIndeterminate()) {
          progressBar.setIndeterminate(false);
          progressBar.a(ColorResolver.getColor(progressBar.getContext(), 2131100182));
        }
        progressBar.setMax(endProgress);
        if (!progressBar.isIndeterminate()) {
          progressBar.setProgress(startProgress);
          if (progressBar.a == 1) {
            ((ProgressDrawable) progressBar.getProgressDrawable()).refresh();
          }
        }
        // The bar is shown fully opaque only when a progress range was given; otherwise its
        // visibility stays as inflated.
        progressBar.setVisibility(View.VISIBLE);
        progressBar.setAlpha(1.0f);
      }
      attributeArray.recycle();
    }

    subtitleHeight =
        (int) context.getResources().getDimension(2131166542);
    collapsedHeight =
        (int) context.getResources().getDimension(2131166544);
    compactHeight =
        (int) context.getResources().getDimension(R.dimen.titletoolbar_height_compact);

    checkNotNull(toolbar);
    TypedArray typedArray =
        toolbar
            .getContext()
            .obtainStyledAttributes(null,
                ToolbarAttrs.TOOLBAR,
                R.attr.toolbarStyle,
                0);
    // Sets the default back button icon if there is no custom customNavIcon set.
    int navIcon = typedArray.getResourceId(15, -1);
    // The resource id defaults to -1 when the toolbar style names no navigation icon; checkNotNull
    // requires a drawable to come back either way.
    Drawable navIconDrawable = ResourceDrawables.getDrawable(toolbar.getContext(), navIcon);
    checkNotNull(navIconDrawable);
    defaultNavIcon = navIconDrawable;
    typedArray.recycle();

    enabledIcon =
        ResourceDrawables.getDrawable(toolbar.getContext(), R.drawable.ic_mods_top_nav_bar_back_enabled);
    checkNotNull(enabledIcon);
    disabledIcon =
        ResourceDrawables.getDrawable(
            toolbar.getContext(), R.drawable.ic_mods_top_nav_bar_back_disabled);
    checkNotNull(disabledIcon);
    // An icon from the XML attribute wins over the style's default.
    updateNavigationIcon();
  }

  /**
   * Shows customNavIcon when set, otherwise the style default; callers change customNavIcon first
   * and then call this.
   */
  private final void updateNavigationIcon() {
    checkNotNull(toolbar);
    toolbar.b(null != customNavIcon ? customNavIcon : defaultNavIcon);
  }

  /**
   * Changes the layout height only when it differs, avoiding a needless setLayoutParams and the
   * layout pass it requests; layout params must already exist.
   */
  private final void setToolbarHeight(int height) {
    ViewGroup.LayoutParams params = TitleToolbar.this.getLayoutParams();
    if (params.height != height) {
      params.height = height;
      TitleToolbar.this.setLayoutParams(params);
    }
  }

  public void setTitleResource(int text) {
    checkNotNull(titleView);
    titleView.setText(text);
  }

  public void setNavigationClickListener(OnClickListener listener) {
    toolbar.setNavigationOnClickListener(listener);
  }

  /**
   * Resource id 0 means no icon and hides the view; any other id is set and made visible.
   */
  public void setActionIconResource(int res) {
    if (res == 0) {
      checkNotNull(actionIconView);
      actionIconView.setVisibility(View.GONE);
    } else {
      checkNotNull(this.actionIconView);
      this.actionIconView.setImageResource(res);
      checkNotNull(this.actionIconView);
      this.actionIconView.setVisibility(View.VISIBLE);
    }
  }

  /**
   * Initializes the toolbar's UI to the given state, resolving its texts with the given bundle.
   */
  public final void bindState(ToolbarState state, Bundle stringPool) {
    boolean compact = state.compact;
    // A non-compact state leaves the current height as is; only an animated subtitle change below
    // can resize it.
    if (compact) {
      setToolbarHeight(compactHeight);
    }
    // Compact mode hides the title, subtitle and action icon.
    int visibility = compact ? GONE : VISIBLE;
    titleView.setVisibility(visibility);
    subtitleView.setVisibility(visibility);
    actionIconView.setVisibility(visibility);
    // Set before setSubtitle so a compact state does not make the subtitle visible again or resize
    // the toolbar.
    subtitleHidden = compact;
    // A missing title or subtitle resource clears the text; an empty subtitle also hides its view.
    setTitle(
        state.titleRes.isPresent()
            ? ToolbarState.resolveString(
                getContext(), state.titleRes.get(), state.titleArgs, stringPool)
            : "");
    setSubtitle(
        state.subtitleRes.isPresent()
            ? ToolbarState.resolveString(
                getContext(), state.subtitleRes.get(), state.subtitleArgs, stringPool)
            : "",
        state.animateSubtitle);
    // navIconRes 0 clears any earlier custom icon, falling back to the style default.
    customNavIcon = state.navIconRes == 0 ? null : ResourceDrawables
        .getDrawable(toolbar.getContext(), state.navIconRes);
    updateNavigationIcon();
    setActionIconResource(state.actionIconRes);
    int enabledIconRes = state.backEnabledIconRes;
    int disabledIconRes = state.backDisabledIconRes;
    // Zero icon ids fall back to the standard back drawables; both are loaded here because
    // setBackEnabled reads them below.
    enabledIcon =
        ResourceDrawables.getDrawable(
            toolbar.getContext(), ((enabledIconRes == 0)
                ? R.drawable.ic_mods_top_nav_bar_back_enabled : enabledIconRes));
    checkNotNull(enabledIcon);
    disabledIcon =
        ResourceDrawables.getDrawable(
            toolbar.getContext(), ((disabledIconRes == 0)
                ? R.drawable.ic_mods_top_nav_bar_back_disabled : disabledIconRes));
    checkNotNull(disabledIcon);
    setBackVisible(state.backVisible);
    setBackEnabled(state.backEnabled);
    // backgroundRes 0 restores the background captured at construction.
    if (state.backgroundRes == 0) {
      setBackground(defaultBackground);
    } else {
      setBackgroundResource(state.backgroundRes);
    }
  }

  public void setBackClickListener(OnClickListener listener) {
    backButton.setOnClickListener(listener);
  }

  /** Same as {@link #setBackClickListener}. */
  public void setBackButtonListener(OnClickListener listener) {
    setBackClickListener(listener);
  }

  /** Makes this the activity's title bar: it shows the activity's title. */
  public void setUpWithActivity(android.app.Activity activity) {
    // A null activity title becomes the text "null" through String.valueOf.
    setTitle(String.valueOf(activity.getTitle()));
  }

  public void setBackEnabled(boolean enabled) {
    backButton.setEnabled(enabled);
    // The drawable comes from the fields set in the constructor or by the last bindState.
    backButton.setImageDrawable(enabled ? enabledIcon : disabledIcon);
  }

  public void setTitle(String title) {
    checkNotNull(titleView);
    titleView.setText(title);
  }

  public void setSubtitle(String subtitle, boolean animate) {
    // A null or empty subtitle is always hidden, even outside compact mode; non-empty text is
    // stored even while compact mode hides the view.
    if (TextUtils.isEmpty(subtitle)) {
      checkNotNull(subtitleView);
      subtitleView.setVisibility(GONE);
    } else {
      if (!subtitleHidden) {
        checkNotNull(subtitleView);
        subtitleView.setVisibility(VISIBLE);
      }
      checkNotNull(subtitleView);
      subtitleView.setText(subtitle);
    }

    // With animate, the height follows the text: empty uses collapsedHeight, non-empty uses
    // subtitleHeight; compact mode keeps its own height.
    if (animate && !subtitleHidden) {
      if (TextUtils.isEmpty(subtitle)) {
        setToolbarHeight(collapsedHeight);
      } else {
        setToolbarHeight(subtitleHeight);
      }
    }
  }

  /** Sets the toolbar as the support action bar of the given activity. */
  public void setActivity(ActivityHost activity) {
    activity.setSupportActionBar(toolbar);
  }

  public void setBackVisible(boolean visible) {
    checkNotNull(backButton);
    backButton.setVisibility(visible ? VISIBLE : GONE);

    // Showing the back button removes every item from the toolbar menu; hiding it leaves the menu
    // as is.
    if (visible) {
      checkNotNull(toolbar);
      toolbar.getMenu().clear();
    }
  }
}
