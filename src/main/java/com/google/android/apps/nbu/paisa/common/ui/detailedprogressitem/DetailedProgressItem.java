/*
 * A progress row that shows one status icon, a title, an optional subtitle and, for timed items, a
 * countdown. bindItem first hides every icon and cancels any running timer, then shows the views
 * for the item's icon type, so a reused view keeps nothing from its previous item. In the timer
 * case it starts a ProgressCountDownTimer built with this view and keeps it in countDownTimer, so
 * a later bindItem or cancelTimer can stop it. The timerHidden attribute makes every
 * timer-visibility change a no-op.
 */
package com.google.android.apps.nbu.paisa.common.ui.detailedprogressitem;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.CountDownTimer;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import unnamed.ColorResolver;
import unnamed.ProgressCountDownTimer;
import unnamed.ProgressIconType;
import unnamed.ProgressItemAccessibilityDelegate;
import unnamed.ProgressItemData;
import unnamed.DetailedProgressItemStyleable;
import unnamed.ProgressTimer;
import unnamed.ThemeColors;

/**
 * An item which shows progress towards a goal based on whether it's complete, in progress, timed,
 * or failed.
 *
 * <p>The contents can be set via {@link #bindItem}.</p>
 */
public final class DetailedProgressItem extends ConstraintLayout {

  /**
   * One delegate is shared by the title and subtitle and is constructed with this row.
   */
  private final View.AccessibilityDelegate accessibilityDelegate =
      new ProgressItemAccessibilityDelegate(this);

  /** The countdown timer currently in effect, if there is one. */
  CountDownTimer countDownTimer;

  public final TextView titleText;
  public final TextView subtitleText;
  public final TextView timerText;

  /** Whether this item currently has an action for the user to respond to. */
  public boolean hasAction = false;

  /**
   * Read from styled attribute index 0. When true, setTimerVisibility ignores every call, so the
   * timer text keeps its inflated visibility.
   */
  private boolean timerHidden = false;

  final View checkIcon;
  final View timerContainer;
  final View timerIcon;
  final View errorIcon;
  final View spinnerIcon;

  public DetailedProgressItem(
      Context context, AttributeSet attrs) {
    super(context, attrs);

    if (attrs != null) {
      TypedArray typedArray =
          context.obtainStyledAttributes(attrs, DetailedProgressItemStyleable.ATTRS);

      timerHidden = typedArray.getBoolean(0, false);
      typedArray.recycle();
    }

    // The layout must be inflated before the findViewById calls below, which fill the final view
    // fields.
    inflate(getContext(), R.layout.detailed_row_progress_item, this);

    checkIcon = findViewById(R.id.detailed_row_progress_icon_check);
    timerContainer = findViewById(R.id.detailed_row_progress_container_timer);
    timerIcon = findViewById(R.id.detailed_row_progress_icon_timer);
    errorIcon = findViewById(R.id.detailed_row_progress_icon_error);
    timerText = findViewById(R.id.detailed_row_progress_text_timer);
    spinnerIcon = findViewById(R.id.detailed_row_progress_icon_spinner);
    titleText =
        findViewById(R.id.detailed_row_progress_text_title);
    subtitleText = findViewById(R.id.detailed_row_progress_text_subtitle);

    titleText.setAccessibilityDelegate(accessibilityDelegate);
    subtitleText.setAccessibilityDelegate(accessibilityDelegate);
  }

  public void setTimerVisibility(int visibility) {
    if (!timerHidden) {
      timerText.setVisibility(visibility);
    }
  }

  /**
   * Cancels only if a timer was ever started. The field still refers to the cancelled timer
   * afterwards.
   */
  public void cancelTimer() {
    setTimerVisibility(GONE);
    if (countDownTimer != null) {
      countDownTimer.cancel();
    }
  }

  /**
   * Sets the contents of this item based on the given {@code item}'s status, contents, and timer
   * data.
   */
  public void bindItem(ProgressItemData item) {
    // Resetting every optional view first means each branch only has to show what it needs.
    checkIcon.setVisibility(GONE);
    timerContainer.setVisibility(GONE);
    timerIcon.setVisibility(GONE);
    errorIcon.setVisibility(GONE);
    spinnerIcon.setVisibility(GONE);
    subtitleText.setVisibility(GONE);
    cancelTimer();
    hasAction = false;
    ProgressIconType iconType = ProgressIconType.forNumber(item.iconType);
    // A null type is mapped to UNKNOWN. UNKNOWN has no case below, so it reaches default and
    // throws.
    if (iconType == null) {
      iconType = ProgressIconType.UNKNOWN;
    }
    switch (iconType) {
      case FULL_CHECK:
        checkIcon.setVisibility(VISIBLE);
        titleText.setTextColor(ThemeColors.resolveColorAttr(getContext(),
            R.attr.greyText));
        break;
      case SPINNER:
        spinnerIcon.setVisibility(VISIBLE);
        titleText.setTextColor(ColorResolver.getColor(getContext(),
            R.color.text_medium_black));
        break;
      case TIMER:
        timerContainer.setVisibility(VISIBLE);
        timerIcon.setVisibility(VISIBLE);
        titleText.setTextColor(ColorResolver.getColor(getContext(),
            R.color.text_medium_black));
        // The countdown starts only when bit value 8 of bitField0 is set, with a missing timer
        // replaced by the default instance. Multiplying by 1000L keeps the result in long, so 90
        // seconds becomes 90000 ms without int overflow.
        if ((item.bitField0 & 8) != 0) {
          ProgressTimer timerData = item.timer;
          if (timerData == null) {
            timerData = ProgressTimer.DEFAULT_INSTANCE;
          }
          CountDownTimer timer = new ProgressCountDownTimer(
              this, timerData.durationSeconds * 1000L, timerData);
          countDownTimer = timer;

          // The text is made visible before the timer starts ticking.
          setTimerVisibility(VISIBLE);

          timer.start();
        }

        // Set whether or not the countdown was started.
        hasAction = true;
        break;
      case ERROR:
        errorIcon.setVisibility(VISIBLE);
        titleText.setTextColor(ColorResolver.getColor(getContext(),
            R.color.text_medium_black));
        hasAction = true;
        break;
      default:
        // Any other type, including UNKNOWN, ends here after the reset above, before the title is
        // set.
        throw new IllegalArgumentException("Unhandled icon type: "
            + iconType.name());
    }

    titleText.setText(item.title);

    // The subtitle is shown only when bit value 4 of bitField0 is set. Otherwise it stays GONE
    // from the reset.
    if ((item.bitField0 & 4) != 0) {
      subtitleText.setText(item.subtitle);
      subtitleText.setVisibility(VISIBLE);
    }
  }
}
