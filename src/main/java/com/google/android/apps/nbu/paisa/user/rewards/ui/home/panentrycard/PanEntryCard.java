/*
 * A rewards card view where the user types a pan value, with a heading, body text, an error line,
 * a submit button and a spinner. The constructor inflates the layout, applies text from XML
 * attributes, styles the spinner and wires a text watcher and an editor-action listener that both
 * receive this card. Outside code drives the card through the public pan and state fields and
 * through reset, setLoading, setSubmitEnabled and showError. The heading depends only on whether
 * pan is empty, so updateHeading must run after pan changes. reset returns the card to its
 * starting empty, disabled, non-loading state and re-attaches the submit listener.
 */
package com.google.android.apps.nbu.paisa.user.rewards.ui.home.panentrycard;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.CardView;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.apps.nbu.paisa.user.R;

import unnamed.ClearcutEventCode;
import unnamed.EventLogger;
import unnamed.InteractionLogger;
import unnamed.PanEditorActionListener;
import unnamed.PanEntryCardStyleable;
import unnamed.PanTextWatcher;
import unnamed.ProgressSpinnerDrawable;
import unnamed.VisualElement;

/** Android View for showing card containing pan entry details for the rewards section. */
public final class PanEntryCard extends CardView {

  /**
   * Attached to the card in the constructor and again on every reset.
   */
  private static VisualElement cardVisualElement = new VisualElement(ClearcutEventCode.PAN_ENTRY_CARD);
  public static final VisualElement submitVisualElement = new VisualElement(ClearcutEventCode.PAN_ENTRY_SUBMIT);
  /**
   * Optional; reset attaches it to the submit button only when it is non-null.
   */
  public OnClickListener submitClickListener;

  /**
   * Created during field initialization, which runs after the CardView constructor but before the
   * layout is inflated; it is registered on the edit text only at the end of the constructor.
   */
  private TextWatcher panTextWatcher = new PanTextWatcher(this);
  private LinearLayout progressLayout;
  private LinearLayout detailsLayout;

  private TextView headingText;
  public final TextView bodyText;
  private TextView pendingModeText;
  public final EditText panEditText;
  public final TextView invalidFormatError;
  public final TextView submitButton;

  private String headingEmpty;
  private String headingFilled;
  public String invalidFormatMessage;

  public String pan;
  /**
   * Starts at 0 and reset puts it back to 0; no other value is assigned in this class.
   */
  public int state;

  public PanEntryCard(Context context, AttributeSet attrs) {
    super(context, attrs);
    // Inflating with this card as root attaches the layout, so the findViewById calls below
    // resolve.
    inflate(getContext(), R.layout.pan_entry_card_layout, this);

    setCardBackgroundColor(Color.WHITE);
    setRadius(context.getResources().getDimension(R.dimen.home_panentrycard_token_card_corner_radius));

    headingText = findViewById(R.id.enter_pan_heading);
    bodyText = findViewById(R.id.enter_pan_text);
    panEditText = findViewById(R.id.enter_pan_edittext);
    invalidFormatError = findViewById(R.id.pan_card_invalid_format_error);
    submitButton = findViewById(R.id.pan_details_submit_button);
    progressLayout = findViewById(R.id.pan_progress_bar_layout);
    detailsLayout = findViewById(R.id.pan_details_layout);
    pendingModeText = findViewById(R.id.pending_mode_text);

    // pan must be empty before updateHeading runs below, so the heading starts with the
    // empty-variant text.
    pan = "";
    state = 0;

    // Without attributes, both headings and invalidFormatMessage stay null and the text views keep
    // their layout defaults.
    if (attrs != null) {
      TypedArray attributes = context.obtainStyledAttributes(attrs, PanEntryCardStyleable.ATTRS);
      String bodyArg = attributes.getString(PanEntryCardStyleable.BODY_TEXT);
      String headingArgForEmpty = attributes.getString(PanEntryCardStyleable.HEADING_EMPTY);
      String headingArgForFilled = attributes.getString(PanEntryCardStyleable.HEADING_FILLED);
      String invalidFormatMessageArg =
          attributes.getString(PanEntryCardStyleable.INVALID_FORMAT_MESSAGE);
      String pendingModeText = attributes.getString(PanEntryCardStyleable.PENDING_MODE_TEXT);
      headingEmpty = headingArgForEmpty;
      headingFilled = headingArgForFilled;
      updateHeading();
      // A missing attribute falls back to the built-in invalid-format message resource.
      if (invalidFormatMessageArg == null) {
        invalidFormatMessageArg =
            context.getString(R.string.home_panentrycard_invalid_format_error_message);
      }
      invalidFormatMessage = invalidFormatMessageArg;
      invalidFormatError.setText(invalidFormatMessage);
      bodyText.setText(bodyArg);
      // The explicit this is needed because the local string of the same name shadows the field.
      this.pendingModeText.setText(pendingModeText);
      attributes.recycle();
    }

    ProgressBar spinning =
        progressLayout.findViewById(R.id.progress_bar);
    // The first argument is half the configured diameter, for example 48 px gives 24; the colors
    // array holds a single entry.
    ProgressSpinnerDrawable drawable =
        new ProgressSpinnerDrawable(
            context.getResources()
                    .getDimensionPixelOffset(R.dimen.home_panentrycard_progressbar_diameter)
                / 2,
            context.getResources()
                .getDimensionPixelOffset(R.dimen.common_corner_radius_small),
            0,
            new int[] {
              ContextCompat.getColor(
                  context, R.color.home_panentrycard_enter_progress_bar_color)
            });
    spinning.setIndeterminateDrawable(drawable);
    panEditText.addTextChangedListener(panTextWatcher);
    panEditText.setOnEditorActionListener(new PanEditorActionListener(this));
    // Submit starts disabled and greyed out until outside code enables it.
    setSubmitEnabled(false);
    EventLogger.attachToView(this, cardVisualElement);
  }
  
  public final void clearPan() {
    // setText on an EditText fires registered TextWatchers, so clearing also notifies
    // panTextWatcher.
    panEditText.setText("");
  }

  public final void updateHeading() {
    TextView textView = headingText;
    String text;
    if (pan.isEmpty()) {
      text = headingEmpty;
    } else {
        text = headingFilled;
    }
    textView.setText(text);
  }
  
  public final void reset(InteractionLogger uiWorker) {
    EventLogger.attachToView(this, cardVisualElement);
    // pan is cleared before updateHeading so the heading switches to the empty variant; the edit
    // text is then emptied, which passes through the text watcher.
    state = 0;
    pan = "";
    updateHeading();
    clearPan();
    setLoading(false);
    setSubmitEnabled(false);
    invalidFormatError.setVisibility(View.GONE);
    if (submitClickListener != null) {
      // The listener goes through the interaction logger with the tap event code instead of being
      // set on the button directly.
      uiWorker.setOnClickListener(submitButton, submitClickListener, "User set on click listener",
            ClearcutEventCode.TAP);
    }
  }

  public final void setSubmitEnabled(boolean enabled) {
    submitButton.setEnabled(enabled);
    TextView view = submitButton;
    // Enabled uses the action color; disabled reuses the pan hint color, so the button looks
    // inert.
    view.setTextColor(
        enabled
            ? ContextCompat.getColor(view.getContext(), R.color.common_actionColor)
            : ContextCompat.getColor(
                view.getContext(), R.color.home_panentrycard_enter_pan_hint_color));
  }

  public final void showError(String error) {
    // This replaces the text set from invalidFormatMessage; reset hides the view but leaves this
    // text in place.
    invalidFormatError.setText(error);
    invalidFormatError.setVisibility(View.VISIBLE);
  }

  public final void setLoading(boolean loading) {
    // Both views switch between VISIBLE and INVISIBLE, never GONE, so each keeps its layout space
    // and the card's size stays the same while loading.
    detailsLayout.setVisibility(loading ? View.INVISIBLE : View.VISIBLE);
    progressLayout.setVisibility(loading ? View.VISIBLE : View.INVISIBLE);
  }
}
