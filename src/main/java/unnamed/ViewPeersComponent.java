/*
 * Serves as the object graph for a fragment's peered views: each entry-point method builds one
 * peer, and several of them read the view being built from ScopeTracker.current() along with its
 * still-open styled attributes. forView picks a one-method component by the view's runtime type;
 * that component's lambda builds the peer. Views that match no type fall back to this component
 * itself. Picker and selector peers all share the one callbacksRegistrar, so they must be built
 * through the same component instance to see each other's registrations. Scope-reading methods
 * must run while the view's scope is entered, or they get null or default inputs.
 */
package unnamed;

import android.content.res.TypedArray;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.nbu.paisa.paycore.india.mandates.widget.MandateShareQrCodeView;
import com.google.android.apps.nbu.paisa.paycore.india.mandates.widget.MandateStatusView;
import com.google.android.apps.nbu.paisa.paycore.india.mandates.widget.MandateTimelineView;
import com.google.android.apps.nbu.paisa.paycore.ui.actorsdisplayview.ActorsDisplayView;
import com.google.android.apps.nbu.paisa.user.R;
import com.google.android.apps.nbu.paisa.user.entities.EntityDrawerView;
import com.google.android.apps.nbu.paisa.user.entities.ItemView;
import com.google.android.apps.nbu.paisa.user.entities.SuggestedFriendItemView;
import com.google.android.apps.nbu.paisa.user.homescreen.newbab.BabView;
import com.google.android.apps.nbu.paisa.user.homescreen.ui.masthead.LogoMastheadView;
import com.google.android.apps.nbu.paisa.user.oobe.streamlined.ui.addfop.timeline.TimelineItemView;
import com.google.android.apps.nbu.paisa.user.pay.rewards.circularreveal.CircularRevealView;
import com.google.android.apps.nbu.paisa.user.paycore.india.addfop.ui.selectbank.AlphabetScrollbarView;
import com.google.android.apps.nbu.paisa.user.paycore.payflow.orderpreparation.actorsview.ActorsView;
import com.google.android.apps.nbu.paisa.user.peoplepicker.AppPickerView;
import com.google.android.apps.nbu.paisa.user.peoplepicker.PeoplePickerView;
import com.google.android.apps.nbu.paisa.user.social.share.sharesheet.AppSelectorView;
import com.google.android.apps.nbu.paisa.user.social.share.sharesheet.ContactSelectorSearchBarView;
import com.google.android.apps.nbu.paisa.user.social.share.sharesheet.ContactSelectorView;
import com.google.android.apps.nbu.paisa.user.social.share.sharesheet.ShareCardPreviewView;
import com.google.android.apps.nbu.paisa.user.txndetails.actionbuttonsbar.ActionButtonsBarView;
import com.google.android.apps.nbu.paisa.user.wrapper.fullscreen.WrapperFullscreenView;
import com.google.android.apps.nbu.paisa.user.wrapper.selector.WrapperSelectorItemView;
import com.google.android.apps.nbu.paisa.user.wrapper.selector.WrapperSelectorView;

/**
 * The object graph that a fragment gives the peered views inflated in it: each view's entry point
 * creates that view's peer. Put it in a view's context chain with a {@link ComponentContext}.
 */
public class ViewPeersComponent
        implements ScratchEntryPoint, SimpleProgressEntryPoint, ScanQrWatermarkEntryPoint,
                PartnershipEntryPoint, ProfileToolbarEntryPoint, AvatarToolbarEntryPoint,
                ComponentBuilderProvider, PeerComponent, SecureFrameLayoutViewComponent,
                ChatBarComponent, ExpandableChipsComponent, ViewComponentFactory,
                ProgressBarViewEntryPoint, ProgressUnitSetViewEntryPoint,
                OfferSummaryItemsViewEntryPoint, PhoneNumberComponent {
    /** Cover colour of a scratch card whose layout names none. */
    public static final int DEFAULT_COVER_COLOR = 0xFF9AA0A6;

    /** Where the fragment's pickers and selectors register, at each attach, what shows their data. */
    public final CallbacksRegistrar callbacksRegistrar = new CallbacksRegistrar();

    /**
     * Reads the cover colour and stroke width from the scratch view being built (the current
     * scope), whose styled attributes are still open.
     */
    @Override
    public ScratchPeer createPeer() {
        // No current scope means the peer is built outside a view's construction, so the defaults
        // are used.
        PeerScope scope = ScopeTracker.current();
        View view = scope == null ? null : scope.view;
        // Density scales the default stroke width: at density 2 the default 40 becomes 80, and
        // with no view it stays 40.
        float density = view == null ? 1f : view.getResources().getDisplayMetrics().density;
        int coverColor = DEFAULT_COVER_COLOR;
        float strokeWidth = 40 * density;
        // Only views that implement AttributesProvider can override the defaults. Index 0 is read
        // as the colour and index 1 as the dimension, and getColor and getDimension return the
        // passed default when that attribute is not set.
        if (view instanceof AttributesProvider) {
            TypedArray attributes = ((AttributesProvider) view).getAttributes();
            if (attributes != null) {
                coverColor = attributes.getColor(0, coverColor);
                strokeWidth = attributes.getDimension(1, strokeWidth);
            }
        }
        return new ScratchPeer(coverColor, strokeWidth);
    }

    /**
     * This method and the other argument-free factories below return a new peer on every call;
     * nothing is cached.
     */
    @Override
    public SimpleProgressPeer simpleProgressPeer() {
        return new SimpleProgressPeer();
    }

    @Override
    public ScanQrWatermarkPeer scanQrWatermarkPeer() {
        return new ScanQrWatermarkPeer();
    }

    @Override
    public PartnershipPeer partnershipPeer() {
        return new PartnershipPeer();
    }

    @Override
    public ProfileToolbarPeer profileToolbarPeer() {
        return new ProfileToolbarPeer();
    }

    @Override
    public AvatarToolbarPeer avatarToolbarPeer() {
        return new AvatarToolbarPeer();
    }

    /** The component of a view built with this module (a language selector's). */
    @Override
    public Object withModule(ViewPeerModule module) {
        // Each call wraps the module in a new LanguageSelectorViewComponent; the module's
        // attributes are not recycled here.
        return new LanguageSelectorViewComponent(module);
    }

    /** The peer of the back-emitting edit field being built; its events go to the field. */
    @Override
    public BackEmittableEditPeer getPeer() {
        // targetView stays null when no scope is current.
        PeerScope scope = ScopeTracker.current();
        BackEmittableEditPeer peer = new BackEmittableEditPeer();
        peer.targetView = scope == null ? null : scope.view;
        return peer;
    }

    /** The peer of the secure frame being built: the frame filters obscured touches and warns. */
    @Override
    public SecureFrameLayoutViewPeer secureFrameLayoutViewPeer() {
        // Without a scope, no view is changed and anchor stays null.
        PeerScope scope = ScopeTracker.current();
        SecureFrameLayoutViewPeer peer = new SecureFrameLayoutViewPeer();
        if (scope != null) {
            // With this flag set, Android drops touch events delivered while another window covers
            // this view.
            scope.view.setFilterTouchesWhenObscured(true);
            peer.anchor = scope.view;
        }
        return peer;
    }

    @Override
    public ChatBarPeer createChatBarPeer() {
        return new ChatBarPeer();
    }

    @Override
    public ExpandableChipsPeer createExpandableChipsPeer() {
        return new ExpandableChipsPeer();
    }

    /** A component for one view, on which its peer is built (the peered page views' through peeredViewComponent). */
    @Override
    public Object forView(View view) {
        // The checks run in order and the first matching type wins, so a view that is an instance
        // of two checked types takes the earlier branch.
        if (view instanceof com.google.android.apps.nbu.paisa.user.common.ui.orderdetails.OrderDetailsView) {
            com.google.android.apps.nbu.paisa.user.common.ui.orderdetails.OrderDetailsView details =
                    (com.google.android.apps.nbu.paisa.user.common.ui.orderdetails.OrderDetailsView) view;
            // The cast sets which component interface the lambda implements; the peer is built
            // only when the caller invokes it, not during this lookup.
            return (OrderDetailsComponent) () -> new OrderDetailsPeer(details);
        }
        if (view instanceof com.google.android.apps.nbu.paisa.libraries.offers.progressunit.ProgressUnitView) {
            com.google.android.apps.nbu.paisa.libraries.offers.progressunit.ProgressUnitView unit =
                    (com.google.android.apps.nbu.paisa.libraries.offers.progressunit.ProgressUnitView) view;
            return (ProgressUnitViewEntryPoint) () -> new ProgressUnitViewPeer(unit);
        }
        if (view instanceof BaseMicroappsToolbarView) {
            BaseMicroappsToolbarView toolbar = (BaseMicroappsToolbarView) view;
            return (MicroappsToolbarViewEntryPoint) () -> new MicroappsToolbarViewPeer(toolbar);
        }
        if (view instanceof com.google.android.apps.nbu.paisa.user.peoplepicker.ContactRecipientAutoCompleteView) {
            com.google.android.apps.nbu.paisa.user.peoplepicker.ContactRecipientAutoCompleteView field =
                    (com.google.android.apps.nbu.paisa.user.peoplepicker.ContactRecipientAutoCompleteView) view;
            return (ContactRecipientAutoCompleteViewEntryPoint)
                    () -> new ContactRecipientAutoCompleteViewPeer(field);
        }
        // The peer treats the same view as an EditText, so any AutofillPhoneNumberEditTextBase
        // passed here must also be an EditText, or the cast fails when the peer is built.
        if (view instanceof AutofillPhoneNumberEditTextBase) {
            return (PeerEntryPoint) () -> {
                AutofillPhoneNumberEditTextPeer peer = new AutofillPhoneNumberEditTextPeer();
                peer.view = view;
                peer.phoneNumberField = new PhoneNumberField((android.widget.EditText) view);
                return peer;
            };
        }
        // Views that no branch matches get this component itself, whose scope-based entry points
        // then serve them.
        Object peered = peeredViewComponent(view);
        return peered != null ? peered : this;
    }

    /**
     * The entry point of a peered page view, which makes its peer with the views its layout holds
     * and this fragment's collaborators; null for other views.
     */
    private Object peeredViewComponent(View view) {
        // Each branch returns a lambda, so the lookups inside it, such as findViewById and
        // attribute reads, run when the caller builds the peer, not when the component is chosen.
        if (view instanceof BabView) {
            BabView button = (BabView) view;
            return (BabViewEntryPoint) () -> {
                // Every built peer gets its own controller, configured with the button's id, and a
                // new event logger.
                BabViewPeer peer = new BabViewPeer(button, ElapsedClock.SYSTEM);
                peer.holdListener = new BabHoldListener(new BabController(
                        new BabController.Config(button.getId()), new EventLogger("PAISA", null, null)));
                return peer;
            };
        }
        if (view instanceof LogoMastheadView) {
            return (LogoMastheadComponent) () -> new LogoMastheadPeer((ViewGroup) view);
        }
        if (view instanceof EntityDrawerView) {
            // findViewById searches the view and its descendants; if the id is missing, null is
            // passed into the peer.
            return (EntityDrawerComponent) () -> new EntityDrawerPeer(view.findViewById(R.id.entity_drawer_list));
        }
        if (view instanceof ItemView) {
            // An entity item shows a person's name in its short form.
            return (ItemComponent) () -> new ItemPeer(new ItemPeer.Views(view.findViewById(R.id.entity_item_name)), true);
        }
        if (view instanceof SuggestedFriendItemView) {
            return (SuggestedFriendComponent) () ->
                    new SuggestedFriendPeer(new SuggestedFriendPeer.Views(view.findViewById(R.id.suggested_friend_name)));
        }
        if (view instanceof WrapperFullscreenView) {
            return (FullscreenViewComponent) () -> new FullscreenViewPeer((WrapperFullscreenView) view,
                    view.findViewById(R.id.wrapper_fullscreen_content), view.findViewById(R.id.wrapper_fullscreen_overlay));
        }
        if (view instanceof WrapperSelectorView) {
            return (SelectorViewComponent) () -> new SelectorViewPeer((ViewGroup) view);
        }
        if (view instanceof WrapperSelectorItemView) {
            return (SelectorItemViewComponent) () -> new SelectorItemViewPeer(view);
        }
        if (view instanceof ActionButtonsBarView) {
            return (ActionButtonsBarComponent) ActionButtonsBarPeer::new;
        }
        if (view instanceof TimelineItemView) {
            return (TimelineItemViewEntryPoint) TimelineItemViewPeer::new;
        }
        if (view instanceof PeoplePickerView) {
            // Picker and selector peers receive the component's shared callbacksRegistrar, which
            // is how the fragment reaches what they register at each attach.
            return (PeoplePickerViewEntryPoint) () -> new PeoplePickerViewPeer(callbacksRegistrar, view);
        }
        if (view instanceof AppPickerView) {
            return (AppPickerViewEntryPoint) () -> new AppPickerViewPeer(callbacksRegistrar, view);
        }
        if (view instanceof ShareCardPreviewView) {
            return (ShareCardPreviewViewPeerEntryPoint) ShareCardPreviewViewPeer::new;
        }
        if (view instanceof ContactSelectorView) {
            return (ContactSelectorViewPeerEntryPoint) () -> new ContactSelectorViewPeer(
                    callbacksRegistrar, view, view.findViewById(R.id.share_sheet_contact_list));
        }
        if (view instanceof AppSelectorView) {
            return (AppSelectorViewPeerEntryPoint) () -> new AppSelectorViewPeer(callbacksRegistrar, view);
        }
        if (view instanceof ContactSelectorSearchBarView) {
            return (ContactSelectorSearchBarViewPeerEntryPoint) ContactSelectorSearchBarViewPeer::new;
        }
        if (view instanceof CircularRevealView) {
            // The attributes are read from the view only when the peer is built, so they must
            // still be open at that moment.
            return (CircularRevealViewPeerEntryPoint) () ->
                    new CircularRevealViewPeer(((CircularRevealView) view).getAttributes());
        }
        if (view instanceof AlphabetScrollbarView) {
            return (AlphabetScrollbarComponent) () ->
                    new AlphabetScrollbarPeer(view, ((AlphabetScrollbarView) view).styledAttributes());
        }
        if (view instanceof MandateStatusView) {
            return (MandateStatusViewEntryPoint) MandateStatusViewPeer::new;
        }
        if (view instanceof MandateTimelineView) {
            return (MandateTimelineViewEntryPoint) MandateTimelineViewPeer::new;
        }
        if (view instanceof MandateShareQrCodeView) {
            return (MandateShareQrCodeViewEntryPoint) MandateShareQrCodeViewPeer::new;
        }
        if (view instanceof ActorsDisplayView) {
            return (ActorsDisplayViewEntryPoint) ActorsDisplayViewPeer::new;
        }
        if (view instanceof ActorsView) {
            return (ActorsViewComponent) ActorsViewPeer::new;
        }
        // Null tells forView to fall back to this component.
        return null;
    }

    /** The peer of the offer progress bar being built (the current scope), from its attributes. */
    @Override
    public ProgressBarViewPeer progressBarViewPeer() {
        // The attributes are null unless the current view is a StyledAttributesHolder, and the
        // peer receives them as they are, null included.
        PeerScope scope = ScopeTracker.current();
        View view = scope == null ? null : scope.view;
        TypedArray attributes = view instanceof StyledAttributesHolder
                ? ((StyledAttributesHolder) view).getStyledAttributes() : null;
        // Without a view the density is 1, which leaves scaled values unchanged.
        float density = view == null ? 1f : view.getResources().getDisplayMetrics().density;
        return new ProgressBarViewPeer(attributes, density);
    }

    /** The peer of the offer's progress unit set being built (the current scope). */
    @Override
    public ProgressUnitSetViewPeer getProgressUnitSetViewPeer() {
        PeerScope scope = ScopeTracker.current();
        View view = scope == null ? null : scope.view;
        // The same pattern as the progress bar: the attributes come only from a
        // BaseProgressUnitSetView, otherwise null.
        TypedArray attributes = view instanceof BaseProgressUnitSetView
                ? ((BaseProgressUnitSetView) view).getAttributes() : null;
        float density = view == null ? 1f : view.getResources().getDisplayMetrics().density;
        return new ProgressUnitSetViewPeer(attributes, density);
    }

    @Override
    public OfferSummaryItemsViewPeer offerSummaryItemsViewPeer() {
        return new OfferSummaryItemsViewPeer();
    }

    /** The regions a phone number entry view offers: all of {@link RegionInfo}. */
    @Override
    public aikr getRegions() {
        return aikr.all();
    }

    @Override
    public UiListenerWrapper getListenerRegistry() {
        // Returns a new wrapper on every call, so callers never share one listener registry.
        return new UiListenerWrapper();
    }
}
