/*
 * Shows a preference row with an optional icon and an optional button, both applied each time the
 * row is bound. The icon comes from a resource id, read from the XML attributes or passed to
 * setIcon, which loads a drawable and hands it to setIconDrawable. setIconDrawable stores the
 * drawable and calls notifyChanged so the row rebinds. onBindViewHolder then shows or hides the
 * icon view, sets a minimum row height and configures the button from the public button fields.
 */
package com.google.android.apps.nbu.paisa.common.settings.iconpreference;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import androidx.preference.Preference;

import com.google.android.material.button.MaterialButton;

import unnamed.IconPreferenceStyleable;
import unnamed.PreferenceViewHolder;
import unnamed.ResourceDrawables;

/** Preference that shows an icon and an optional button. */
public final class IconPreference extends Preference {
  private Drawable icon;
  private int iconResId;

  public boolean showButton;
  public CharSequence buttonText;
  public View.OnClickListener buttonClickListener;

  public IconPreference(Context context) {
    this(context, null);
  }

  public IconPreference(Context context, AttributeSet attrs) {
    super(context, attrs);

    // Both fields are reset before setIcon runs because setIcon acts only when the new id differs
    // from iconResId.
    this.icon = null;
    this.iconResId = 0;

    TypedArray a = context.obtainStyledAttributes(attrs, IconPreferenceStyleable.attributes);
    // Attribute index 0 of the styleable holds the icon resource. When it is absent the id is 0,
    // which equals iconResId, so setIcon does nothing and the icon view stays hidden.
    setIcon(a.getResourceId(0, 0));
    a.recycle();
  }

  @Override
  public void onBindViewHolder(final PreferenceViewHolder holder) {
    super.onBindViewHolder(holder);
    ImageView imageView = (ImageView) holder.findViewById(R.id.icon_frame);
    if (imageView != null) {
      if (icon == null) {
        imageView.setVisibility(View.GONE);
      } else {
        imageView.setImageDrawable(this.icon);
        imageView.setVisibility(View.VISIBLE);
      }
    }

    // Rows without a summary use the tight dimension as their minimum height, and rows with a
    // summary use the regular dimension.
    int resId =
        TextUtils.isEmpty(getSummary())
            ? R.dimen.settings_icon_preference_icon_size_tight
            : R.dimen.settings_icon_preference_icon_size;
    // getDimension returns pixels as a float and the cast drops the fraction, so 48.75 becomes 48.
    int buttonPreferenceVerticalPadding =
        (int)holder.itemView.getContext().getResources().getDimension(resId);
    holder.itemView.setMinimumHeight(buttonPreferenceVerticalPadding);

    MaterialButton materialButton = (MaterialButton) holder.findViewById(android.R.id.button1);
    // The button fields are read only here, so setting them takes effect at the next bind; nothing
    // in this class triggers a rebind for them.
    if (materialButton != null) {
      materialButton.setEnabled(true);
      materialButton.setOnClickListener(buttonClickListener);
      materialButton.setText(buttonText);
      if (showButton) {
        materialButton.setVisibility(View.VISIBLE);
      } else {
        materialButton.setVisibility(View.GONE);
      }
    }
  }

  @Override
  public void setIcon(int resId) {
    // The same id means no reload and no rebind.
    if (iconResId != resId) {
      iconResId = resId;
      if (iconResId != 0) {
        setIconDrawable(ResourceDrawables.getDrawable(getContext(), iconResId));
      } else {
        setIconDrawable((Drawable) null);
      }
    }
  }

  /**
   * Sets the drawable shown in the icon view and refreshes the preference.
   *
   * @param drawable The Drawable image to set on the preference.
   */
  public void setIconDrawable(Drawable drawable) {
    icon = drawable;
    notifyChanged();
  }
}
