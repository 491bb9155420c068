/*
 * A settings preference that keeps its own icon drawable and shows it in the row's icon view,
 * hiding the view when there is no drawable. Binding also sets the row's minimum height, which is
 * shorter when there is no summary. setIcon(int) resolves a resource id, skipping an id equal to
 * the current one, and passes the drawable to setIcon(Drawable), which stores it and requests a
 * rebind.
 */
package com.google.android.apps.nbu.paisa.user.settings.iconpreference;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.support.v7.content.res.AppCompatResources;
import android.support.v7.preference.Preference;
import android.support.v7.preference.PreferenceViewHolder;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.google.android.apps.nbu.paisa.user.R;

import unnamed.IconPreferenceStyleable;

public final class IconPreference extends Preference {
  public Drawable icon = null;
  /**
   * 0 means no resource and is also the starting value, so setIcon(0) on a fresh instance does
   * nothing.
   */
  public int iconResId = 0;

  public IconPreference(Context context, AttributeSet attributeSet) {
    super(context, attributeSet);
    if (attributeSet != null) {
      TypedArray attributes =
          context.obtainStyledAttributes(attributeSet, IconPreferenceStyleable.ATTRS);
      // A missing attribute yields 0, which equals the initial id, so no icon is set.
      setIcon(attributes.getResourceId(IconPreferenceStyleable.ICON, 0));
      attributes.recycle();
    }
  }

  public final void onBindViewHolder(PreferenceViewHolder holder) {
    super.onBindViewHolder(holder);
    ImageView iconView = (ImageView) holder.findViewById(R.id.icon);
    if (iconView != null) {
      Drawable icon = this.icon;
      if (icon == null) {
        // 8 is View.GONE and 0 is View.VISIBLE, so a missing drawable removes the icon from the
        // layout.
        iconView.setVisibility(8);
      } else {
        iconView.setImageDrawable(icon);
        iconView.setVisibility(0);
      }
    }
    // An empty or null summary selects the no-summary height dimension; otherwise the common
    // preference height applies.
    holder.itemView.setMinimumHeight((int) holder.itemView.getContext().getResources().getDimension(
        TextUtils.isEmpty(getSummary()) ? R.dimen.settings_iconpreference_nosummary_height :
        R.dimen.common_preference_height));
  }

  public final void setIcon(int iconResId) {
    if (this.iconResId != iconResId) {
      this.iconResId = iconResId;
      if (iconResId != 0) {
        setIcon(AppCompatResources.getDrawable(getContext(), iconResId));
      } else {
        setIcon(null);
      }
    }
  }

  public final void setIcon(Drawable icon) {
      this.icon = icon;
      // notifyChanged makes the preference rebind, so onBindViewHolder shows the new drawable.
      notifyChanged();
  }

  public final Drawable getIcon() {
      return this.icon;
  }
}
