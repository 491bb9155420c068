/*
 * Binds the views of the pin_view layout to typed fields so callers avoid repeated lookups:
 * inflate builds the layout and hands it to bind, which finds each required child and constructs
 * the binding. A layout that lacks any of the ten views fails at once, with that view's resource
 * name in the error, so no field is ever left null.
 */
package org.elnenor.upi.security.pinactivitycomponent;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import unnamed.ViewFinder;

public final class PinViewBinding {
  public final RelativeLayout contentLayout;

  public final LinearLayout detailsLayout;

  public final ImageView logoImage;

  public final ImageView iconImage;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView messageText;

  public final ImageView closeImage;

  public final RelativeLayout rootLayout;

  public final Button submitButton;

  public PinViewBinding(RelativeLayout rootView, RelativeLayout contentLayout,
      LinearLayout detailsLayout, ImageView logoImage,
      ImageView iconImage, TextView titleText, TextView subtitleText,
      TextView messageText, ImageView closeImage,
      Button submitButton) {
    this.rootLayout = rootView;
    this.contentLayout = contentLayout;
    this.detailsLayout = detailsLayout;
    this.logoImage = logoImage;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.messageText = messageText;
    this.closeImage = closeImage;
    this.submitButton = submitButton;
  }

  public View getRoot() {
    return getRootLayout();
  }

  /**
   * Inflates without a parent, so the root element's layout parameters are not resolved against
   * any container.
   */
  public static PinViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PinViewBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attachToParent false and then adds the view manually, so the returned root is
    // always the inflated layout rather than the parent; passing true requires a non-null parent.
    View root = inflater.inflate(R.layout.pin_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root itself must be a RelativeLayout, because it is cast when the binding is built;
   * children are checked in the order listed.
   */
  public static PinViewBinding bind(View rootView) {
    // Looks up every required child; the id of the first missing one is reported.
    int id;
    // The labeled block acts as a jump: any break skips the return and falls through to the error
    // code below with id still set.
    missingId: {
      id = R.id.content_layout;
      RelativeLayout contentLayout = (RelativeLayout) ViewFinder.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.details_layout;
      LinearLayout detailsLayout = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
      if (detailsLayout == null) {
        break missingId;
      }

      id = R.id.logo_image;
      ImageView logoImage = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.icon_image;
      ImageView iconImage = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      TextView subtitleText = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.message_text;
      TextView messageText = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.close_image;
      ImageView closeImage = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.submit_button;
      Button submitButton = (Button) ViewFinder.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      return new PinViewBinding((RelativeLayout) rootView, contentLayout, detailsLayout, logoImage,
          iconImage, titleText, subtitleText, messageText, closeImage, submitButton);
    }
    // getResourceName returns package:type/entry, so a missing close view produces a message
    // ending in ":id/close_image".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * getRoot delegates here, so both return the same view that was passed to the constructor.
   */
  public RelativeLayout getRootLayout() {
    return rootLayout;
  }
}
