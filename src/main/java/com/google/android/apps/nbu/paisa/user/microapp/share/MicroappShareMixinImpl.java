/*
 * Connects a host fragment to a share-sheet child fragment and passes share updates on to that
 * sheet's controller. bindEvents routes three share event types from the host to handlers built on
 * this mixin. attach finds or creates the sheet and stores it in shareSheet, which refresh and
 * setShareData both read. Before attach has run, shareSheet is still null, so those two calls do
 * nothing.
 */
package com.google.android.apps.nbu.paisa.user.microapp.share;

import java.util.List;

import unnamed.ComponentBinder;
import unnamed.Checks;
import unnamed.FragmentArgs;
import unnamed.FragmentHost;
import unnamed.FragmentManager;
import unnamed.FragmentSafety;
import unnamed.FragmentTransaction;
import unnamed.Lifecycle;
import unnamed.LifecycleEvent;
import unnamed.MicroappShareMixin;
import unnamed.ShareCompletedEvent;
import unnamed.ShareCompletedEventHandler;
import unnamed.ShareData;
import unnamed.ShareOptions;
import unnamed.ShareSheetController;
import unnamed.ShareSheetEvent;
import unnamed.ShareSheetEventHandler;
import unnamed.ShareSheetFragment;
import unnamed.ShareSheetParams;
import unnamed.ShareTargetEvent;
import unnamed.ShareTargetEventHandler;
import unnamed.Subscriptions;

public final class MicroappShareMixinImpl implements MicroappShareMixin {
  /**
   * Null until attach runs; after that it holds the fragment found or added under SHARE_SHEET_TAG.
   */
  public ShareSheetFragment shareSheet;

  public final Lifecycle lifecycle;

  private final FragmentHost owner;
  private final ShareSheetParams shareSheetParams;

  public MicroappShareMixinImpl(FragmentHost owner, ShareSheetParams shareSheetParams) {
    this.owner = owner;
    this.shareSheetParams = shareSheetParams;
    this.lifecycle = owner.getLifecycle();
  }

  @Override
  public void bindEvents() {
    ComponentBinder.bind(owner, ShareSheetEvent.class, new ShareSheetEventHandler(this));
    ComponentBinder.bind(owner, ShareTargetEvent.class, new ShareTargetEventHandler(this));
    ComponentBinder.bind(owner, ShareCompletedEvent.class, new ShareCompletedEventHandler(this));
  }

  @Override
  public void attach() {
    FragmentManager fm = owner.getChildFragmentManager();
    // Looking up by tag reuses a sheet the fragment manager already holds, such as one restored
    // after recreation, instead of adding a second sheet.
    ShareSheetFragment ss = (ShareSheetFragment) fm.findFragmentByTag(SHARE_SHEET_TAG);
    if (ss == null) {
      ss = new ShareSheetFragment();
      FragmentSafety.check(ss);
      // The params are attached only to a newly created sheet; a reused sheet keeps the arguments
      // it was created with.
      FragmentArgs.put(ss, shareSheetParams);
      FragmentTransaction tx = fm.beginTransaction();
      tx.add(ss, SHARE_SHEET_TAG);
      // commit schedules the transaction rather than running it immediately, but the field below
      // is set right away, so shareSheet can refer to a fragment that is not yet added.
      tx.commit();
    }
    this.shareSheet = ss;
  }

  @Override
  public void refresh() {
    if (shareSheet != null) {
      ShareSheetController controller = shareSheet.getController();
      // When the controller is disabled, refresh changes nothing.
      if (controller.enabled) {
        List supportedTypes = controller.config.supportedTypes;
        ShareData shareData = controller.shareData;
        // shareData must already be non-null here, for example after a call to setShareData.
        Checks.checkNotNull(shareData);
        // Reload only when the current share data is of a supported type.
        if (supportedTypes.contains(shareData.type)) {
          // The fetch subscription reports to the controller's own share listener, not to this
          // mixin.
          controller.listenerRegistry.register(
              Subscriptions.of(controller.shareRepository.dataSource.fetch()),
              controller.shareListener);
        }
      }
    }
  }

  @Override
  public void setShareData(ShareData shareData) {
    if (shareSheet != null) {
      ShareSheetController controller = shareSheet.getController();
      // The data is stored even when the menu item stays hidden.
      controller.shareData = shareData;
      // The item is shown only if it exists, the data is not the default instance, and sharing is
      // not disabled. This method never hides the item, so one shown earlier stays visible.
      if (controller.shareMenuItem != null && !ShareData.DEFAULT_INSTANCE.equals(shareData)) {
        ShareOptions options = shareData.options;
        // Null options fall back to the default instance, so they behave like default options.
        if (!(options == null ? ShareOptions.DEFAULT_INSTANCE : options).shareDisabled) {
          controller.shareMenuItem.setVisible(true);
          return;
        }
      }
    }
  }

  @Override
  public void onStart(LifecycleEvent event) {}

  @Override
  public void onStop() {}

  @Override
  public void onResume(LifecycleEvent event) {}

  @Override
  public void onDestroy() {}

  @Override
  public void onPause(LifecycleEvent event) {}

  /**
   * Tag under which attach finds or adds the sheet in the host's child fragment manager. It must
   * stay the same across recreations for the sheet to be reused.
   */
  private static final String SHARE_SHEET_TAG = "share_sheet_mixin_tag";
}
