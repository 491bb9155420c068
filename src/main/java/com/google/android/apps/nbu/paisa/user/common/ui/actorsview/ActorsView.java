/*
 * Builds a vertical, horizontally centered layout from an inflated template holding two avatars, a
 * connection image between them, the peer's name and a second peer text line. The constructor
 * reads optional XML attributes once, to size the avatars and the connection image and to style
 * the peer name. After that, callers set the connection image and the peer name through the two
 * setters, and reach the avatars and the second text line directly through the public fields.
 */
package com.google.android.apps.nbu.paisa.user.common.ui.actorsview;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.apps.nbu.paisa.common.ui.avatarview.AvatarView;
import com.google.android.apps.nbu.paisa.user.R;

import unnamed.ActorsViewAttrs;

/** A view that shows two actors whose avatars and names are presented in a certain interaction. */
public final class ActorsView extends LinearLayout {
  public final AvatarView selfAvatar;
  public final AvatarView peerAvatar;
  private ImageView connectionImage;
  private TextView peerNameView;
  public final TextView peerFopView;

  public ActorsView(Context context, AttributeSet attrs) {
    super(context, attrs);
    // Inflating with this view as root adds the layout's children to it and returns this view, so
    // the lookups below search its own children.
    View view = View.inflate(getContext(), R.layout.actorsview, this);
    setOrientation(VERTICAL);
    setGravity(Gravity.CENTER_HORIZONTAL);
    selfAvatar = (AvatarView) view.findViewById(R.id.self_profile);
    peerAvatar = (AvatarView) view.findViewById(R.id.peer_profile);
    connectionImage = (ImageView) view.findViewById(R.id.actors_connection);
    peerNameView = (TextView) view.findViewById(R.id.peer_name);
    peerFopView = (TextView) view.findViewById(R.id.peer_fop);

    Resources resources = getResources();
    // With null attrs, as when the view is created from code, the sizes and text style come only
    // from the inflated layout.
    if (attrs != null) {
      TypedArray attributes = context.obtainStyledAttributes(attrs, ActorsViewAttrs.styleable);
      // Both avatars share one size, which falls back to the small common avatar dimension. The
      // float is truncated to whole pixels, so 40.7 px becomes 40.
      float avatarSize =
          attributes.getDimension(
              ActorsViewAttrs.avatarSize, resources.getDimension(R.dimen.common_avatar_size_small));
      selfAvatar.getLayoutParams().width = (int) avatarSize;
      selfAvatar.getLayoutParams().height = (int) avatarSize;
      peerAvatar.getLayoutParams().width = (int) avatarSize;
      peerAvatar.getLayoutParams().height = (int) avatarSize;
      float connectionImageSize =
          attributes.getDimension(
              ActorsViewAttrs.connectionImageSize,
              resources.getDimension(R.dimen.common_imagesize_xxsmall));
      connectionImage.getLayoutParams().width = (int) connectionImageSize;
      connectionImage.getLayoutParams().height = (int) connectionImageSize;
      // getDimension already returns pixels, so the size is applied in raw pixel units; passing it
      // as sp would scale it a second time.
      peerNameView.setTextSize(
          TypedValue.COMPLEX_UNIT_PX,
          attributes.getDimension(
              ActorsViewAttrs.peerNameTextSize,
              resources.getDimension(R.dimen.common_textsize_normal)));
      // The color is applied only when the attribute is present, so otherwise the layout's own
      // text color is kept and the black fallback is never reached.
      if (attributes.hasValue(ActorsViewAttrs.peerNameTextColor)) {
        peerNameView.setTextColor(
            attributes.getColor(ActorsViewAttrs.peerNameTextColor, Color.BLACK));
      }
      // The TypedArray goes back to the shared pool here and must not be read afterwards.
      attributes.recycle();
    }
  }

  /** Sets the image for the connection image view. */
  public final void setConnectionImageResource(int resource) {
    connectionImage.setImageResource(resource);
  }

  /** Sets the name of the peer entity. */
  public final void setPeerName(String contactName) {
    peerNameView.setText(contactName);
  }
}
