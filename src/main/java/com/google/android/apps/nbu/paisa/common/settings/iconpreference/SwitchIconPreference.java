/*
 * Adds an icon to a switch preference. The constructor reads an icon resource from the XML
 * attributes, loads it and stores it through setIconDrawable. onBindViewHolder then shows or hides
 * the icon view and sets a minimum row height. Unlike IconPreference there is no button, and after
 * construction the icon can be replaced only through setIconDrawable.
 */
package com.google.android.apps.nbu.paisa.common.settings.iconpreference;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import androidx.preference.SwitchPreferenceCompat;

import unnamed.IconPreferenceStyleable;
import unnamed.PreferenceViewHolder;
import unnamed.ResourceDrawables;

/** Switch preference that shows an icon. */
public final class SwitchIconPreference extends SwitchPreferenceCompat {
  private Drawable icon;
  private int iconResId;

  public SwitchIconPreference(Context context, AttributeSet attrs) {
    super(context, attrs);
    this.icon = null;
    this.iconResId = 0;

    // Without attributes no icon is loaded, and the icon view stays hidden at bind time.
    if (attrs != null) {
      TypedArray a = context.obtainStyledAttributes(attrs, IconPreferenceStyleable.attributes);
      int resId = a.getResourceId(0, 0);
      // A missing attribute yields 0, which equals iconResId, so nothing is loaded.
      if (iconResId != resId) {
        iconResId = resId;
        if (iconResId != 0) {
          setIconDrawable(ResourceDrawables.getDrawable(getContext(), iconResId));
        } else {
          setIconDrawable((Drawable) null);
        }
      }

      a.recycle();
    }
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

    // An empty summary selects the tight dimension, and its pixel value is truncated to an int for
    // the minimum height.
    int resId =
        TextUtils.isEmpty(getSummary())
            ? R.dimen.settings_icon_preference_icon_size_tight
            : R.dimen.settings_icon_preference_icon_size;
    int buttonPreferenceVerticalPadding =
        (int) holder.itemView.getContext().getResources().getDimension(resId);
    holder.itemView.setMinimumHeight(buttonPreferenceVerticalPadding);
  }

  /**
   * Sets the drawable shown in the icon view and refreshes the preference.
   *
   * @param drawable The Drawable image to set on the preference.
   */
  public void setIconDrawable(Drawable drawable) {
    // notifyChanged makes the preference rebind, and the rebind applies the new drawable in
    // onBindViewHolder.
    icon = drawable;
    notifyChanged();
  }
}
