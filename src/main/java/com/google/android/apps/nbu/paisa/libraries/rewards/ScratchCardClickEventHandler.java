/*
 * Drives a scratch card shown over a host screen. It computes where the zoomed card sits, builds
 * and binds the card view, and wires close, empty-space and card-tap listeners through the click
 * logger. createCardView inflates and binds a card; bindCardViews schedules the helper banner,
 * widens the tap target and enables scratching; onRewardRevealed switches the card to its revealed
 * state; hideCard and showCard move it away. activeClickListener is shared state swapped between
 * these steps, and performCloseClick runs whichever listener is current.
 */
package com.google.android.apps.nbu.paisa.libraries.rewards;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.text.Html;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.TouchDelegate;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.android.apps.nbu.paisa.common.ui.scratchview.ScratchView;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import unnamed.ActionTarget;
import unnamed.ArcPaths;
import unnamed.CardAction;
import unnamed.CardBannerViews;
import unnamed.CardCloseClickListener;
import unnamed.CardDismissedEvent;
import unnamed.CardDisplay;
import unnamed.CardLayout;
import unnamed.CardLayoutBuilder;
import unnamed.CardStateHandler;
import unnamed.CardTouchListener;
import unnamed.Checks;
import unnamed.ComponentBinder;
import unnamed.ClickLogger;
import unnamed.ConsumeTouchListener;
import unnamed.CouponCardClickListener;
import unnamed.DismissPayload;
import unnamed.HelperBanner;
import unnamed.HelperBannerBinder;
import unnamed.HelperBannerSpec;
import unnamed.HelperBannerSpecs;
import unnamed.HelperBannerType;
import unnamed.HideCardAnimationListener;
import unnamed.HostBinder;
import unnamed.Lifecycle;
import unnamed.LifecycleEvent;
import unnamed.LifecycleMixin;
import unnamed.LinkSpan;
import unnamed.LogBuilder2;
import unnamed.Logger;
import unnamed.LuckyDrawReward;
import unnamed.NextViewCloseListener;
import unnamed.Reward;
import unnamed.RewardActionClickListener;
import unnamed.RewardDisplay;
import unnamed.RewardState;
import unnamed.RewardStatus;
import unnamed.RewardUtils;
import unnamed.RewardsConfig;
import unnamed.ScratchCardHostController;
import unnamed.ScratchCardInfo;
import unnamed.ScratchCardSizing;
import unnamed.ScratchCardViewBinder;
import unnamed.ScratchCompletionListener;
import unnamed.ScratchEligibility;
import unnamed.ScratchPeer;
import unnamed.ScratchableCardCloseListener;
import unnamed.ShowCouponBannerTask;
import unnamed.ShowHelperBannerTask;
import unnamed.SponsorInfo;
import unnamed.SponsorInfoClickListener;
import unnamed.UiEvent;
import unnamed.UiEvents;

public final class ScratchCardClickEventHandler implements LifecycleMixin {

  private static final Logger logger =
      Logger.create("com/google/android/apps/nbu/paisa/libraries/rewards/ScratchCardClickEventHandler");
  public final HostBinder hostBinder = new HostBinder(this);
  public final ScratchCardHostController hostController;
  public final ScratchCardViewBinder cardBinder;
  public final ClickLogger clickLogger;
  public final CardStateHandler cardStateHandler;
  public final boolean fastMode;
  public final CardLayout cardLayout;
  public final View.OnTouchListener touchListener;
  public final View.OnClickListener clickListener;
  public final ValueAnimator showAnimator = new ValueAnimator();
  public final ValueAnimator hideAnimator = new ValueAnimator();
  /**
   * Data for the card currently bound by setupCard. It is null until the first card and is checked
   * by setScratchAllowed and the helper banner methods.
   */
  public ScratchCardInfo cardInfo;
  public View cardOverlay;
  public View cardView;
  /**
   * Listener run for close-button and empty-space clicks. It starts as clickListener and is
   * swapped by createCardView and showCard.
   */
  public View.OnClickListener activeClickListener;
  public ScratchCompletionListener cardScratchListener;
  public View anchorView;
  /**
   * Last touch coordinates, used as the card's exit target when no anchorView is set.
   */
  public float lastX;
  public float lastY;
  public PopupWindow sponsorPopup;
  /**
   * Starts true and is set true again when hideCard runs its exit animation.
   */
  public boolean dismissed = true;
  public CardBannerViews bannerHolder;
  public boolean isInteractive;
  private final RewardsConfig config;
  private final boolean couponMode;
  private final boolean sponsorInfoEnabled;
  private final ScheduledExecutorService scheduler;
  private final int minTouchSize;
  /**
   * Handle for the most recent delayed banner task. Only the latest one is kept, so cancelling
   * reaches that one alone.
   */
  ScheduledFuture scheduledTask;

  public ScratchCardClickEventHandler(
      ScratchCardHostController hostController,
      ScratchCardViewBinder cardBinder,
      CardStateHandler cardStateHandler,
      ScheduledExecutorService scheduler,
      Lifecycle lifecycle,
      boolean fastModeEnabled,
      boolean couponMode,
      boolean sponsorInfoEnabled,
      ClickLogger clickLogger,
      RewardsConfig config) {
    this.hostController = hostController;
    this.cardBinder = cardBinder;
    this.clickLogger = clickLogger;
    this.config = config;
    this.couponMode = couponMode;
    this.sponsorInfoEnabled = sponsorInfoEnabled;
    this.cardStateHandler = cardStateHandler;
    this.scheduler = scheduler;
    this.fastMode = fastModeEnabled;

    // Sizing is derived once, at construction, from the root view's resources and display metrics.
    Resources resources = hostController.rootView().getResources();
    float scratchViewRadius = resources.getDimension(2131165828);

    float screenWidth = resources.getDisplayMetrics().widthPixels;
    float screenHeight = resources.getDisplayMetrics().heightPixels;
    int screenDensity = resources.getDisplayMetrics().densityDpi;

    float baseCardWidth = ScratchCardSizing.cardWidth(scratchViewRadius, screenWidth, resources);
    float scaledCardWidth = ScratchCardSizing.cardWidth(scratchViewRadius, screenWidth, resources);
    float cardBaseWidth = resources.getDimension(2131165825);
    // The card height keeps the resource aspect ratio: the reference height divided by the
    // reference width, times the computed card width.
    float baseCardHeight = resources.getDimension(2131165823) / cardBaseWidth * scaledCardWidth;
    // Both axes use the same zoom factor, so the zoomed card keeps its aspect ratio.
    float cardZoomXFactor = 1.6757f;
    float cardZoomYFactor = cardZoomXFactor;

    float cardZoomBaseCenterX = screenWidth / 2;
    // The target center sits at 0.382 or 0.33 of the screen height, depending on whether
    // heightPixels divided by densityDpi exceeds 720. For example, 2000 pixels at 440 dpi gives
    // about 4.5, so the factor is 0.33 and the center Y is 660.
    float cardZoomBaseCenterY =
        screenHeight * (screenHeight / screenDensity > 720 ? 0.382f : 0.33f);

    // These are the half extents of the zoomed card. For example, a 300-pixel card width with
    // factor 1.6757 gives a half width of about 251.4.
    float halfZoomedCardWidth = baseCardWidth * cardZoomXFactor / 2;
    float halfZoomedCardHeight = baseCardHeight * cardZoomYFactor / 2;
    float cardFinalTopLeftY = cardZoomBaseCenterY - halfZoomedCardHeight;

    CardLayoutBuilder builder = new CardLayoutBuilder();
    builder.cardFinalTopLeftX = cardZoomBaseCenterX - halfZoomedCardWidth;
    builder.cardFinalTopLeftY = cardFinalTopLeftY;
    builder.cardFinalCenterX = cardZoomBaseCenterX;
    builder.cardFinalCenterY = cardZoomBaseCenterY;
    builder.acceptableXDeviationFromCardCenter = halfZoomedCardWidth * 1.5f;
    builder.acceptableYDeviationFromCardCenter = 1.2f * halfZoomedCardHeight;
    // The text message is placed at the zoomed card's bottom edge: the top Y plus two half
    // heights.
    builder.textMessageY = cardFinalTopLeftY + (halfZoomedCardHeight + halfZoomedCardHeight);
    // Every layout property is required.
    String missing;
    if (builder.cardFinalTopLeftX == null) {
      missing = " cardFinalTopLeftX";
    } else {
      missing = "";
    }
    if (builder.cardFinalTopLeftY == null) {
      missing = missing.concat(" cardFinalTopLeftY");
    }
    if (builder.cardFinalCenterX == null) {
      missing = missing.concat(" cardFinalCenterX");
    }
    if (builder.cardFinalCenterY == null) {
      missing = missing.concat(" cardFinalCenterY");
    }
    if (builder.acceptableXDeviationFromCardCenter == null) {
      missing = missing.concat(" acceptableXDeviationFromCardCenter");
    }
    if (builder.acceptableYDeviationFromCardCenter == null) {
      missing = missing.concat(" acceptableYDeviationFromCardCenter");
    }
    if (builder.textMessageY == null) {
      missing = missing.concat(" textMessageY");
    }
    // Each unset property name was appended with a leading space, so a non-empty string means at
    // least one is missing, and all of them are listed in the message.
    if (!missing.isEmpty()) {
      throw new IllegalStateException("Missing required properties:".concat(missing));
    }
    cardLayout =
        new CardLayout(
            builder.cardFinalTopLeftX.floatValue(),
            builder.cardFinalTopLeftY.floatValue(),
            builder.cardFinalCenterX.floatValue(),
            builder.cardFinalCenterY.floatValue(),
            builder.acceptableXDeviationFromCardCenter.floatValue(),
            builder.acceptableYDeviationFromCardCenter.floatValue(),
            builder.textMessageY.floatValue());

    // Minimum tap-target edge in pixels, used by bindCardViews to grow the tap target.
    minTouchSize = resources.getDimensionPixelSize(2131166085);

    touchListener = new CardTouchListener(this);
    clickListener = new CardCloseClickListener(this);

    // Until a card is created, close clicks use the plain close listener.
    activeClickListener = clickListener;

    hostController.textMessageView().setY(cardLayout.textMessageY);
    hostController.rootView().setOnTouchListener(touchListener);
    // Registering routes onStop to this handler, so a pending banner task is cancelled when the
    // host stops.
    lifecycle.register(this);
  }

  /**
   * Passing null skips the type match in hideHelperBannerOfType, so the banner is hidden whatever
   * its type.
   */
  public final void clearHelperBanner() {
    hideHelperBannerOfType(null);
  }

  /**
   * Acts as if the close control was clicked, with the root view as the source, using whichever
   * listener is currently active.
   */
  public final void performCloseClick() {
    activeClickListener.onClick(hostController.rootView());
  }

  /**
   * Shows the sponsor info button and builds the popup window for it; this method does not call
   * show on the popup. The width resource depends on sponsorInfoEnabled, and -2 requests
   * wrap-content height. With sponsor info enabled, the subtitle is shown only if bit 64 of
   * bitField0 is set, and the terms HTML is parsed into the popup.
   */
  private void showSponsorPopup(View cardView, Reward rewardInfo) {
    hostController.sponsorInfoLayout().setVisibility(View.VISIBLE);
    View infoButtonLayout = hostController.sponsorInfoLayout();
    infoButtonLayout.setVisibility(View.VISIBLE);
    View infoButton = infoButtonLayout.findViewById(R.id.sponsor_info_button);
    clickLogger.setClickListener(
        infoButton,
        new SponsorInfoClickListener(this),
        "Reward sponsor information button clicked.",
        UiEvents.SPONSOR_INFO_BUTTON_CLICKED);
    View popupView =
        ((LayoutInflater) cardView.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE))
            .inflate(2131624705, null);
    int width =
        cardView
            .getResources()
            .getDimensionPixelSize(sponsorInfoEnabled ? 2131165838 : 2131165839);
    sponsorPopup = new PopupWindow(popupView, width, -2);
    sponsorPopup.setAnimationStyle(android.R.style.Animation_Dialog);
    sponsorPopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    sponsorPopup.setOutsideTouchable(true);
    if (sponsorInfoEnabled) {
      // A missing sponsor info falls back to the default instance, so the reads below do not hit a
      // null sponsorInfo.
      SponsorInfo sponsorInfo = RewardUtils.getSponsorship(rewardInfo).sponsorInfo;
      if (sponsorInfo == null) {
        sponsorInfo = SponsorInfo.DEFAULT_INSTANCE;
      }
      TextView sponsorSubtitle = (TextView) infoButtonLayout.findViewById(R.id.sponsor_subtitle);
      if ((sponsorInfo.bitField0 & 64) != 0) {
        sponsorSubtitle.setText(sponsorInfo.subtitle);
        sponsorSubtitle.setVisibility(View.VISIBLE);
      } else {
        sponsorSubtitle.setVisibility(View.GONE);
      }
      PopupWindow popup = sponsorPopup;
      Checks.notNull(popup);
      TextView termsTextView = popup.getContentView().findViewById(R.id.sponsor_popup_terms);
      Spannable allOfferTexts = (Spannable) Html.fromHtml(sponsorInfo.termsHtml);
      URLSpan[] spans = allOfferTexts.getSpans(0, allOfferTexts.length(), URLSpan.class);
      // Restyle each link in the terms text.
      for (URLSpan urlSpan : spans) {
        // The new span covers the same range as the URL span, which is not removed and stays
        // beneath it.
        allOfferTexts.setSpan(
            new LinkSpan(),
            allOfferTexts.getSpanStart(urlSpan),
            allOfferTexts.getSpanEnd(urlSpan),
            0);
      }
      termsTextView.setText(allOfferTexts);
      // LinkMovementMethod is what makes the spans respond to taps inside the text view.
      termsTextView.setMovementMethod(LinkMovementMethod.getInstance());
    }
  }

  /**
   * Swaps the card for the lucky draw view. The lucky draw view starts two screen heights down and
   * slides to the card's current Y, while the card slides to minus one screen height. On a
   * 2000-pixel-tall screen, the new view starts at 4000 and the card moves to -2000. The close
   * listener becomes a NextViewCloseListener holding both positions, and the root view then
   * consumes touches, so the card touch listener no longer runs.
   */
  public void showCard() {
    Resources resources = hostController.luckyDrawView().getResources();
    float currentViewOffset =
        (resources.getDisplayMetrics().heightPixels * 2);
    float currentViewY = (float) currentViewOffset;
    View currentCardView = cardView;
    Checks.notNull(currentCardView);
    float viewTargetPosition = currentCardView.getY();
    float luckyDrawMessageOffset =
        -(float) (resources.getDisplayMetrics().heightPixels);

    hostController.luckyDrawView().setY(currentViewY);
    hostController.luckyDrawView().setVisibility(View.VISIBLE);

    ArcPaths.animateY(hostController.luckyDrawView(), viewTargetPosition);
    View slidingCardView = cardView;
    Checks.notNull(slidingCardView);
    ArcPaths.animateY(slidingCardView, luckyDrawMessageOffset);

    cardStateHandler.onCardTransition();

    clickLogger.logImpression(
        hostController.luckyDrawView(), -1);
    activeClickListener = new NextViewCloseListener(this, currentViewY, viewTargetPosition);
    clickLogger.setClickListener(
        hostController.closeButton(),
        activeClickListener,
        "Close button clicked",
        UiEvents.CLOSE_BUTTON_CLICKED);
    hostController.rootView().setOnTouchListener(ConsumeTouchListener.INSTANCE);
  }

  /**
   * Returns the point the card shrinks back to in hideCard: the anchor view's window location if
   * one is set, otherwise the last recorded touch.
   */
  public PointF getAnchorPosition() {
    float startingX = lastX;
    float startingY = lastY;
    View anchorView = this.anchorView;
    if (anchorView != null) {
      int[] location = new int[2];
      anchorView.getLocationInWindow(location);
      startingX = location[0];
      startingY = location[1];
    }

    return new PointF(startingX, startingY);
  }

  /**
   * Does nothing when no card view is attached. Otherwise it fades out the scratch layer over 300
   * ms and rebuilds the tap action with isScratched true. That lets a reward with a qualifying
   * action become tappable whatever its state. Sponsored rewards also get the sponsor popup
   * prepared.
   */
  public void onRewardRevealed(LuckyDrawReward updatedLuckyDrawReward) {
    View scratchCardView = cardView;
    if (scratchCardView == null) {
      return;
    }

    ScratchView constraintLayout = scratchCardView.findViewById(R.id.scratch_view);
    ArcPaths.fadeOut(constraintLayout, 300L, ArcPaths.DEFAULT_INTERPOLATOR, null);
    setupCardTapAction(ScratchCardInfo.create(updatedLuckyDrawReward, false), true);
    Reward rewardToDisplay = updatedLuckyDrawReward.reward;
    if (rewardToDisplay == null) {
      rewardToDisplay = Reward.DEFAULT_INSTANCE;
    }
    if (RewardUtils.isSponsored(rewardToDisplay)) {
      View sponsoredCardView = cardView;
      Checks.notNull(sponsoredCardView);
      showSponsorPopup(sponsoredCardView, rewardToDisplay);
    }
  }

  @Override
  public void onStop(LifecycleEvent event) {
    ScheduledFuture future = scheduledTask;

    if (future != null) {
      future.cancel(true);
    }
  }

  /**
   * Attaches the tap listener for the card face. An action listener is built only when four things
   * hold: the reward has an action; its card display content is a CardAction (content case 10);
   * bit 128 of that action is set; and the card is scratched or the reward is REDEEMED or CLAIMED.
   * Otherwise the listener stays null.
   */
  private void setupCardTapAction(ScratchCardInfo rewardInfo, boolean isScratched) {
    Reward cnsReward = rewardInfo.reward.reward;
    if (cnsReward == null) {
      cnsReward = Reward.DEFAULT_INSTANCE;
    }
    CardDisplay cardInfo =
        (cnsReward.display == null ? RewardDisplay.DEFAULT_INSTANCE : cnsReward.display).cardDisplay;
    if (cardInfo == null) {
      cardInfo = CardDisplay.DEFAULT_INSTANCE;
    }
    CardAction actionInfo =
        cardInfo.contentCase == 10 ? (CardAction) cardInfo.content : CardAction.DEFAULT_INSTANCE;
    RewardActionClickListener rewardModelInfo = null;
    if (RewardUtils.hasAction(cnsReward)
        && ((actionInfo.bitField0 & 128) != 0 && (isScratched
            || RewardUtils.getState(cnsReward) == RewardState.REDEEMED
            || RewardUtils.getState(cnsReward) == RewardState.CLAIMED))) {
      ActionTarget rewardDisplayInfo = actionInfo.target;
      if (rewardDisplayInfo == null) {
        rewardDisplayInfo = ActionTarget.DEFAULT_INSTANCE;
      }
      rewardModelInfo = RewardActionClickListener.create(rewardDisplayInfo, rewardInfo.reward);
    }
    View cardView;
    boolean isCoupon = RewardUtils.isCoupon(cnsReward);
    // Coupons in coupon mode use the back view and also make the helper banner tappable. Other
    // coupons use the out-of-card container.
    boolean shouldUseBackViewForHelper = couponMode && isCoupon;
    UiEvent clickEventCode = isCoupon ? UiEvents.COUPON_CARD_TAPPED : UiEvents.REWARD_CARD_TAPPED;
    if (isCoupon) {
      cardView =
          shouldUseBackViewForHelper
              ? hostController.cardContainer().findViewById(R.id.coupon_back_view_out_card)
              : hostController.cardContainer()
                  .findViewById(R.id.scratch_card_out_of_card_view_container);
      if (rewardModelInfo != null) {
        clickLogger.setClickListener(
            cardView,
            rewardModelInfo,
            "Coupon Reward card tapped",
            clickEventCode);
        if (shouldUseBackViewForHelper) {
          TextView helperTextView =
              hostController.cardContainer().findViewById(R.id.helper_banner);
          if (helperTextView != null) {
            clickLogger.setClickListener(
                helperTextView,
                rewardModelInfo,
                "Helper Banner on Coupon card tapped",
                UiEvents.COUPON_HELPER_BANNER_TAPPED);
          }
        }
      } else {
        // A coupon without a qualifying action still gets a CouponCardClickListener on the chosen
        // view.
        clickLogger.setClickListener(
            cardView,
            new CouponCardClickListener(this, cardView),
            "Coupon Reward Card tapped",
            UiEvents.COUPON_CARD_TAPPED);
      }
    } else {
      cardView =
          hostController.cardContainer().findViewById(R.id.scratch_card_out_of_card_view_container);
      // For non-coupon cards, a missing container is logged with the reward id instead of
      // throwing.
      if (cardView != null) {
        clickLogger.setClickListener(
            cardView,
            rewardModelInfo,
            "Reward card tapped",
            clickEventCode);
      } else {
        LogBuilder2 logContext = logger.atError();
        logContext.withLogSite(
            "com/google/android/apps/nbu/paisa/libraries/rewards/ScratchCardClickEventHandler",
            "setupCardTapAction",
            681,
            "ScratchCardClickEventHandler.java");
        logContext.log(
            "View not found for rewardId: %s",
            cnsReward.rewardId);
      }
    }
  }

  /**
   * Scratching is enabled only when allowed is true and ScratchEligibility accepts the current
   * card. A false argument disables it. Invalidating makes the change redraw at once.
   */
  private void setScratchAllowed(boolean allowed) {
    // Without a bound card or card info there is no scratch state to update, so the call is
    // ignored.
    if (cardView == null || cardInfo == null) {
      return;
    }
    ScratchView scratchView = cardView.findViewById(R.id.scratch_view);
    ScratchPeer scratchPeer = scratchView.getPeer();
    boolean scratchEnabled = false;
    if (allowed) {
      ScratchCardInfo currentCardInfo = cardInfo;
      Checks.notNull(currentCardInfo);
      if (ScratchEligibility.canScratch(currentCardInfo)) {
        scratchEnabled = true;
      }
    }
    scratchPeer.scratchEnabled = scratchEnabled;
    scratchPeer.view.invalidate();
  }

  /**
   * Inflates a card, binds it through setupCard and adds it to the container, returning it without
   * assigning the cardView field. A REDEEMABLE reward gets a ScratchCompletionListener registered
   * on the scratch view and a ScratchableCardCloseListener as the active close action. Any other
   * state uses the plain close listener. The root view and the close button are both rewired to
   * the chosen listener.
   */
  public View createCardView(LuckyDrawReward updatedLuckyDrawReward) {
    Reward reward;
    View cardView = cardBinder.inflate(hostController.cardContainer());
    reward = updatedLuckyDrawReward.reward;
    if (reward == null) {
      reward = Reward.DEFAULT_INSTANCE;
    }
    if (RewardUtils.getState(reward) == RewardState.REDEEMABLE) {
      cardScratchListener =
          new ScratchCompletionListener(
              hostController,
              updatedLuckyDrawReward,
              config,
              this,
              fastMode);
      activeClickListener = new ScratchableCardCloseListener(this, updatedLuckyDrawReward);

      ScratchView scratchView = cardView.findViewById(R.id.scratch_view);
      if (cardScratchListener != null) {
        ScratchPeer scratchPeer = scratchView.getPeer();
        ScratchCompletionListener listener = cardScratchListener;
        Checks.notNull(listener);
        scratchPeer.listeners.add(listener);
      }
    } else {
      activeClickListener = clickListener;
    }
    clickLogger.setClickListener(
        hostController.rootView(),
        activeClickListener,
        "Empty space around card clicked",
        UiEvents.EMPTY_SPACE_CLICKED);
    clickLogger.setClickListener(
        hostController.closeButton(),
        activeClickListener,
        "Close button clicked",
        UiEvents.CLOSE_BUTTON_CLICKED);
    // Binding happens before addView, so the card enters the hierarchy already populated.
    setupCard(updatedLuckyDrawReward, cardView);
    hostController.cardContainer().addView(cardView);
    return cardView;
  }

  /**
   * Only acts when a card view exists. If banner views are present, it restores auto accessibility
   * importance on the header and footer, disables scratching and the helper banner, and disables
   * the root view. It then hides the close button and banner over 300 ms and animates the card to
   * the anchor position. A CardDismissedEvent carrying the payload is bound to the card view even
   * when banner views are absent.
   */
  public void hideCard(DismissPayload eventBus) {
    View view = cardView;
    if (view != null) {
      if (bannerHolder != null) {
        bannerHolder.header.setImportantForAccessibility(0);
        CardBannerViews banners = bannerHolder;
        Checks.notNull(banners);
        banners.footer.setImportantForAccessibility(0);
        setScratchAllowed(false);
        clearHelperBanner();
        hostController.rootView().setEnabled(false);
        ArcPaths.hide(
            hostController.closeButton(), 300L);
        hideAnimator.start();
        if (bannerHolder != null) {
          ArcPaths.fadeOut(bannerHolder.banner, 300L);
        }
        dismissed = true;
        View removableCardView = cardView;
        Checks.notNull(removableCardView);
        PointF anchorPosition = getAnchorPosition();
        ArcPaths.animateTo(
            removableCardView,
            1.0f,
            anchorPosition.x,
            anchorPosition.y,
            new HideCardAnimationListener(this, removableCardView));
        cardStateHandler.onCardTransition();

        // The sponsor layout is hidden and any showing popup dismissed, so neither stays up after
        // the card leaves.
        if (hostController.sponsorInfoLayout() != null) {
          hostController.sponsorInfoLayout().setVisibility(View.GONE);
        }
        if (sponsorPopup != null && sponsorPopup.isShowing()) {
          sponsorPopup.dismiss();
          sponsorPopup = null;
        }
      }
      CardDismissedEvent dismissedEvent = new CardDismissedEvent(eventBus);
      View eventSource = cardView;
      Checks.notNull(eventSource);
      ComponentBinder.bind(dismissedEvent, eventSource);
    }
  }

  /**
   * Hides the helper banner if its type matches the requested one; a null type or missing card
   * info skips the check. On a mismatch it logs a warning and returns before cancelling the
   * scheduled task, so a pending banner can still appear. A card banner type with no known enum
   * value is compared as UNKNOWN.
   */
  public void hideHelperBannerOfType(HelperBannerType helperBannerType) {
    ScratchCardInfo cardInfo = this.cardInfo;
    if (cardInfo != null && helperBannerType != null) {
      HelperBanner cnsHelperBanner = cardInfo.helperBanner.banner;
      if (cnsHelperBanner == null) {
        cnsHelperBanner = HelperBanner.DEFAULT_INSTANCE;
      }
      HelperBannerType cnsHelperBannerType = HelperBannerType.forNumber(cnsHelperBanner.type);

      if (!helperBannerType.equals(
          cnsHelperBannerType == null ? HelperBannerType.UNKNOWN : cnsHelperBannerType)) {
        LogBuilder2 logContext = logger.atWarning();
        logContext.withLogSite(
            "com/google/android/apps/nbu/paisa/libraries/rewards/ScratchCardClickEventHandler",
            "hideHelperBannerOfType",
            310,
            "ScratchCardClickEventHandler.java");
        logContext.log(
            "Not hiding scratch card banner as it is not of matching type (%d)",
            helperBannerType.number);
        return;
      }
    }
    // Cancelling here keeps a pending delayed banner task from running after this hide.
    ScheduledFuture future = scheduledTask;
    if (future != null) {
      future.cancel(true);
    }
    View view = cardView;
    if (view == null) {
      return;
    }
    // The banner view is only changed when the card's banner spec says one is shown.
    if (cardInfo != null && HelperBannerSpecs.forCard(cardInfo, view.getContext())
        .isShown()) {
      View bannerCardView = cardView;
      Checks.notNull(bannerCardView);
      TextView helperBanner = bannerCardView
          .findViewById(R.id.helper_banner);
      helperBanner.setVisibility(View.GONE);
    }
  }

  /**
   * Replaces the stored cardInfo, binds the view from it, and refreshes the card state handler
   * with the current isInteractive flag. Later helper-banner and scratch decisions read this
   * stored info.
   */
  public void setupCard(LuckyDrawReward updatedLuckyDrawReward, View cardView) {
    this.cardInfo = ScratchCardInfo.create(updatedLuckyDrawReward, false);
    cardBinder.bind(cardView, this.cardInfo);
    cardStateHandler.update(this.cardInfo, false, isInteractive);
  }

  /**
   * Finishes binding a shown card. It schedules the helper banner, attaches the tap action, widens
   * the tap target, and sets coupon view visibility. It may also prepare the sponsor popup, then
   * enables scratching and sends an accessibility focus event. The helper banner step needs both
   * the cardView field and cardInfo to be set.
   */
  public void bindCardViews(View cardView, boolean isScratched, ScratchCardInfo rewardInfo) {
    cardStateHandler.update(rewardInfo, false, isInteractive);
    View currentCardView = this.cardView;
    if (currentCardView != null && this.cardInfo != null) {
      Context context = currentCardView.getContext();
      ScratchCardInfo currentCardInfo = this.cardInfo;
      Checks.notNull(currentCardInfo);
      HelperBannerSpec helperSpec = HelperBannerSpecs.forCard(currentCardInfo, context);
      if (helperSpec.isShown()) {
        View bannerCardView = this.cardView;
        Checks.notNull(bannerCardView);
        TextView textView =
            bannerCardView
                .findViewById(R.id.helper_banner);
        HelperBannerBinder.bind(helperSpec, textView);
        // The banner text size is divided by 1.6757, the same factor as the card zoom. For
        // example, 42 pixels becomes about 25.1.
        textView.setTextSize(
            TypedValue.COMPLEX_UNIT_PX, textView.getTextSize() / 1.6757f);
        ScratchCardInfo cardInfo = this.cardInfo;
        Checks.notNull(cardInfo);
        Reward cnsReward = cardInfo.reward.reward;
        if (cnsReward == null) {
          cnsReward = Reward.DEFAULT_INSTANCE;
        }
        // Only in coupon mode can a coupon whose state is not REDEEMABLE, including an unknown
        // state, take the delayed coupon message path.
        boolean couponNotRedeemable = false;
        if (couponMode && RewardUtils.isCoupon(cnsReward)) {
          RewardStatus status = cnsReward.status;
          RewardState state =
              RewardState.forNumber((status == null ? RewardStatus.DEFAULT_INSTANCE : status).state);
          couponNotRedeemable =
              (state == null ? RewardState.UNKNOWN : state) != RewardState.REDEEMABLE;
        }
        // Coupons that are not redeemable get a fixed message shown after 8000 ms. Other cards
        // show the bound banner after 3000 ms only if not yet scratched; scratched cards keep the
        // visibility HelperBannerBinder set.
        if (couponNotRedeemable) {
          textView.setVisibility(View.INVISIBLE);
          textView.setText(2131952838);
          scheduledTask =
              scheduler.schedule(new ShowCouponBannerTask(textView), 8000, TimeUnit.MILLISECONDS);
        } else {
          if (!isScratched) {
            textView.setVisibility(View.INVISIBLE);
            scheduledTask =
                scheduler.schedule(new ShowHelperBannerTask(textView), 3000, TimeUnit.MILLISECONDS);
          }
        }
      }
    }
    setupCardTapAction(rewardInfo, false);
    View clickView = hostController.tapTargetView();
    View parent = (View) clickView.getParent();
    Rect rect = new Rect();
    clickView.getHitRect(rect);
    int currentHeight = rect.height();
    int currentWidth = rect.width();

    // Grow the tap target to the minimum touch size.
    int minimumClickAreaSize = minTouchSize;
    // If either side is below minTouchSize, the hit rect grows equally on both sides in that
    // direction. For example, with a 48-pixel minimum and a 30-by-60 rect, the vertical delta is
    // 18, so the top moves up 9 and the bottom down 9, while the width is unchanged.
    if (currentHeight < minimumClickAreaSize || currentWidth < minimumClickAreaSize) {
      int requiredVerticalDelta = Math.max(minimumClickAreaSize - currentHeight, 0);
      int requiredHorizontalDelta = Math.max(minimumClickAreaSize - currentWidth, 0);
      rect.top = (int) (rect.top - requiredVerticalDelta / 2.0);
      rect.bottom = (int) (rect.bottom + requiredVerticalDelta / 2.0);
      rect.left = (int) (rect.left - requiredHorizontalDelta / 2.0);
      rect.right = (int) (rect.right + requiredHorizontalDelta / 2.0);

      // The parent holds a single touch delegate, so this replaces any earlier one.
      parent.setTouchDelegate(new TouchDelegate(rect, clickView));
    }

    Reward reward = rewardInfo.reward.reward;
    if (reward == null) {
      reward = Reward.DEFAULT_INSTANCE;
    }
    // In coupon mode, a coupon's back view is hidden when its code is hidden, and the copied-code
    // banner starts hidden.
    if (couponMode && RewardUtils.isCoupon(reward)) {
      cardView
          .findViewById(R.id.coupon_back_view_out_card)
          .setVisibility(RewardUtils.isCodeHidden(reward) ? View.GONE : View.VISIBLE);
      cardView.findViewById(R.id.coupon_banner_copied_code).setVisibility(View.GONE);
    }
    // Here the sponsor popup is prepared only for sponsored rewards in a state other than ACTIVE,
    // REDEEMABLE or UNKNOWN. A scratched reward gets it from onRewardRevealed instead.
    if (RewardUtils.isSponsored(reward)
        && RewardUtils.getState(reward) != RewardState.ACTIVE
        && RewardUtils.getState(reward) != RewardState.REDEEMABLE
        && RewardUtils.getState(reward)
            != RewardState.UNKNOWN) {
      showSponsorPopup(cardView, reward);
    }
    // Scratching is enabled last, after card info and listeners are in place.
    setScratchAllowed(true);
    cardView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
  }

  /**
   * Only onStop does work; the remaining lifecycle callbacks are empty.
   */
  @Override
  public void onResume() {}

  @Override
  public void onCreate(LifecycleEvent event) {}

  @Override
  public void onPause() {}

  @Override
  public void onStart(LifecycleEvent event) {}

  @Override
  public void onDestroy() {}
}
