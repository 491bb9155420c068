/*
 * Renders a settings row with the user's avatar, an optional VPA line with a copy button, and an
 * optional summary. Callers set the public fields and call setVpa, and onBindViewHolder reads them
 * on every bind, hiding the VPA views or the summary when their text is empty. setVpa calls
 * notifyChanged only when the value actually differs.
 */
package com.google.android.apps.nbu.paisa.user.settings.profilepreference;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.preference.Preference;

import unnamed.AbsentValue;
import unnamed.ClickEvents;
import unnamed.ClickLogger;
import unnamed.ImageLoader;
import unnamed.OptionalValue;
import unnamed.PreferenceViewHolder;
import unnamed.VpaCopyListener;

/** Menu item with profile info in settings. */
public final class ProfilePreference extends Preference {
  private final ImageLoader imageLoader;
  private final ClickLogger clickLogger;
  public String name;
  public String placeholder;
  /**
   * Never null: starts as the absent value, so onBindViewHolder can call orNull() safely.
   */
  public OptionalValue vpa;
  public String summary;
  public View.OnClickListener clickListener;

  @Override
  public void onBindViewHolder(PreferenceViewHolder holder) {
    super.onBindViewHolder(holder);
    ImageView avatar = (ImageView) holder.findViewById(R.id.avatar);

    clickLogger.setOnClickListener(
        avatar, clickListener, "Clicked on edit profile in settings screen.",
        ClickEvents.EDIT_PROFILE);
    // The image is chosen from name, with placeholder passed alongside it to the loader.
    imageLoader.load(name, avatar.getResources(), placeholder).into(avatar);

    TextView vpaTextView = (TextView) holder.findViewById(R.id.vpa);
    ImageButton vpaCopy = (ImageButton) holder.findViewById(R.id.copy);
    // An absent VPA and an empty string both hide the text and its copy button together.
    if (TextUtils.isEmpty((CharSequence) vpa.orNull())) {
      vpaTextView.setVisibility(View.GONE);
      vpaCopy.setVisibility(View.GONE);
    } else {
      vpaTextView.setText(vpaTextView.getContext().getString(R.string.pref_dynamic_vpa,
          vpa.get()));
      vpaTextView.setVisibility(View.VISIBLE);
      vpaCopy.setVisibility(View.VISIBLE);
      vpaCopy.setContentDescription(vpaCopy.getResources().getString(R.string.copy_text));
      clickLogger.setOnClickListener(
          vpaCopy,
          new VpaCopyListener(this),
          "Copy VPA button clicked",
          ClickEvents.COPY_VPA);
    }

    TextView summaryTextView = (TextView) holder.findViewById(android.R.id.summary);
    if (TextUtils.isEmpty(summary)) {
      summaryTextView.setVisibility(View.GONE);
    } else {
      summaryTextView.setText(summary);
      summaryTextView.setVisibility(View.VISIBLE);
    }
  }

  /**
   * Set user's VPA.
   */
  public void setVpa(String vpa) {
    // TextUtils.equals treats two nulls as equal. Example: while absent, setVpa(null) does
    // nothing; setVpa("") stores a present empty value and notifies, yet binding still hides it
    // because it is empty.
    if (!TextUtils.equals((CharSequence) this.vpa.orNull(), vpa)) {
      this.vpa = OptionalValue.fromNullable(vpa);
      this.notifyChanged();
    }
  }

  public ProfilePreference(Context context,
      ImageLoader imageLoader, ClickLogger clickLogger) {
    super(context);
    vpa = AbsentValue.instance;

    // Selects the custom row layout that provides the avatar, VPA and copy views looked up in
    // onBindViewHolder.
    mLayoutResId = R.layout.preference_profile;
    this.imageLoader = imageLoader;
    this.clickLogger = clickLogger;
  }
}
