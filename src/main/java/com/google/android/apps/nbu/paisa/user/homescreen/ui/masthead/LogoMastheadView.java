/*
 * Custom masthead view that hands its state and behavior to a LogoMastheadPeer made from the
 * generated component. The peer is created lazily by ensurePeerInitialized, which also checks that
 * the view sits under a fragment context marker. The Context-only and ComponentContext
 * constructors run that step at once; the attribute-set constructors leave it to onFinishInflate.
 * Saving and restoring state carries the peer's shouldAnimateOnScroll flag next to the superclass
 * state in a nested Bundle.
 */
package com.google.android.apps.nbu.paisa.user.homescreen.ui.masthead;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;

import unnamed.ActivityContext;
import unnamed.ActivityMarker;
import unnamed.ComponentContext;
import unnamed.ComponentMarker;
import unnamed.FragmentMarker;
import unnamed.LogoMastheadComponent;
import unnamed.LogoMastheadPeer;
import unnamed.MastheadViewBase;
import unnamed.PeerProvider;

public final class LogoMastheadView extends MastheadViewBase implements PeerProvider {
   /**
    * Null until ensurePeerInitialized runs; peer() throws instead of creating it.
    */
   private LogoMastheadPeer peerDelegate;

   @Deprecated
   public LogoMastheadView(Context context) {
      super(context);
      this.ensurePeerInitialized();
   }

   /**
    * The attribute-set constructors leave the peer unset; it is created in onFinishInflate once
    * inflation is done.
    */
   public LogoMastheadView(Context context, AttributeSet attrs) {
      super(context, attrs);
   }

   public LogoMastheadView(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
   }

   public LogoMastheadView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
      super(context, attrs, defStyleAttr, defStyleRes);
   }

   public LogoMastheadView(ComponentContext context) {
      super(context);
      this.ensurePeerInitialized();
   }

   /**
    * Unlike peer(), this creates the peer on demand, so the save and restore paths work even
    * before inflation has finished.
    */
   private final LogoMastheadPeer getPeerDelegate() {
      this.ensurePeerInitialized();
      return this.peerDelegate;
   }

   private final void ensurePeerInitialized() {
      if (this.peerDelegate == null) {
         LogoMastheadComponent component;
         try {
            // A ClassCastException means the component does not provide this view's entry point;
            // it is rethrown as IllegalStateException with the cause kept.
            component = (LogoMastheadComponent)this.generatedComponent();
         } catch (ClassCastException e) {
            throw new IllegalStateException("Missing entry point. If you're in a test with explicit entry points specified in your @TestRoot, check that you're not missing the one for this class.", e);
         }
         this.peerDelegate = component.createPeerDelegate();

         // Unwrap context wrappers until a TikTok-managed context is reached.
         Context contextScan;
         // The loop body is empty. The header itself steps through getBaseContext until it reaches
         // a non-wrapper or one of the three marker types.
         for (contextScan = this.getContext(); contextScan instanceof ContextWrapper && !(contextScan instanceof ActivityContext) && !(contextScan instanceof ComponentMarker) && !(contextScan instanceof ActivityMarker); contextScan = ((ContextWrapper)contextScan).getBaseContext()) {
         }

         // Only a context found to be a FragmentMarker passes. Any other stopping point, including
         // a plain non-wrapper context, throws.
         if (!(contextScan instanceof FragmentMarker)) {
            String className = this.getClass().toString();
            // 57 is the combined length of the message's two fixed text parts.
            StringBuilder msgBuilder = new StringBuilder(String.valueOf(className).length() + 57);
            msgBuilder.append("TikTok View ").append(className).append(", cannot be attached to a non-TikTok Fragment");
            throw new IllegalStateException(msgBuilder.toString());
         }
      }

   }

   @Override
   public final Object peer() {
      // Reads the field directly, so a call before the constructor or inflation has set up the
      // peer throws.
      LogoMastheadPeer peerDelegate = this.peerDelegate;
      if (peerDelegate != null) {
         return peerDelegate;
      } else {
         throw new IllegalStateException("peer() called before initialized.");
      }
   }

   @Override
   public final Parcelable onSaveInstanceState() {
      Bundle bundle = new Bundle();
      bundle.putParcelable("SUPER_SAVED_INSTANCE_STATE_KEY", super.onSaveInstanceState());
      LogoMastheadPeer peer = this.getPeerDelegate();
      Bundle peerState = new Bundle();
      peerState.putBoolean("should_animate_on_scroll_key", peer.shouldAnimateOnScroll);
      bundle.putParcelable("PEER_SAVED_INSTANCE_STATE_KEY", peerState);
      return bundle;
   }

   @Override
   public final void onRestoreInstanceState(Parcelable state) {
      // Assumes the Parcelable is the Bundle built by onSaveInstanceState; anything else fails the
      // cast.
      Bundle bundle = (Bundle)state;
      super.onRestoreInstanceState(bundle.getParcelable("SUPER_SAVED_INSTANCE_STATE_KEY"));
      LogoMastheadPeer peer = this.getPeerDelegate();
      Parcelable peerState = bundle.getParcelable("PEER_SAVED_INSTANCE_STATE_KEY");
      if (peerState instanceof Bundle) {
         // A missing flag defaults to true. The progress is then set to 0 when animating on scroll
         // and to 1 when not.
         boolean shouldAnimateOnScroll = ((Bundle)peerState).getBoolean("should_animate_on_scroll_key", true);
         peer.shouldAnimateOnScroll = shouldAnimateOnScroll;
         peer.setProgress(shouldAnimateOnScroll ? 0.0F : 1.0F);
      }
   }

   @Override
   protected final void onFinishInflate() {
      super.onFinishInflate();
      this.ensurePeerInitialized();
   }
}
