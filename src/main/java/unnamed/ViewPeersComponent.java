package unnamed;

import android.content.res.TypedArray;
import android.view.View;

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

    /**
     * Reads the cover colour and stroke width from the scratch view being built (the current
     * scope), whose styled attributes are still open.
     */
    @Override
    public ScratchPeer createPeer() {
        PeerScope scope = ScopeTracker.current();
        View view = scope == null ? null : scope.view;
        float density = view == null ? 1f : view.getResources().getDisplayMetrics().density;
        int coverColor = DEFAULT_COVER_COLOR;
        float strokeWidth = 40 * density;
        if (view instanceof AttributesProvider) {
            TypedArray attributes = ((AttributesProvider) view).getAttributes();
            if (attributes != null) {
                coverColor = attributes.getColor(0, coverColor);
                strokeWidth = attributes.getDimension(1, strokeWidth);
            }
        }
        return new ScratchPeer(coverColor, strokeWidth);
    }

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
        return new LanguageSelectorViewComponent(module);
    }

    /** The peer of the back-emitting edit field being built; its events go to the field. */
    @Override
    public BackEmittableEditPeer getPeer() {
        PeerScope scope = ScopeTracker.current();
        BackEmittableEditPeer peer = new BackEmittableEditPeer();
        peer.targetView = scope == null ? null : scope.view;
        return peer;
    }

    /** The peer of the secure frame being built: the frame filters obscured touches and warns. */
    @Override
    public SecureFrameLayoutViewPeer secureFrameLayoutViewPeer() {
        PeerScope scope = ScopeTracker.current();
        SecureFrameLayoutViewPeer peer = new SecureFrameLayoutViewPeer();
        if (scope != null) {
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

    /** A component for one view: the order details' and progress units' peers are built on it. */
    @Override
    public Object forView(View view) {
        if (view instanceof com.google.android.apps.nbu.paisa.user.common.ui.orderdetails.OrderDetailsView) {
            com.google.android.apps.nbu.paisa.user.common.ui.orderdetails.OrderDetailsView details =
                    (com.google.android.apps.nbu.paisa.user.common.ui.orderdetails.OrderDetailsView) view;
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
        if (view instanceof AutofillPhoneNumberEditTextBase) {
            return (PeerEntryPoint) () -> {
                AutofillPhoneNumberEditTextPeer peer = new AutofillPhoneNumberEditTextPeer();
                peer.view = view;
                peer.phoneNumberField = new PhoneNumberField((android.widget.EditText) view);
                return peer;
            };
        }
        return this;
    }

    /** The peer of the offer progress bar being built (the current scope), from its attributes. */
    @Override
    public ProgressBarViewPeer progressBarViewPeer() {
        PeerScope scope = ScopeTracker.current();
        View view = scope == null ? null : scope.view;
        TypedArray attributes = view instanceof StyledAttributesHolder
                ? ((StyledAttributesHolder) view).getStyledAttributes() : null;
        float density = view == null ? 1f : view.getResources().getDisplayMetrics().density;
        return new ProgressBarViewPeer(attributes, density);
    }

    /** The peer of the offer's progress unit set being built (the current scope). */
    @Override
    public ProgressUnitSetViewPeer getProgressUnitSetViewPeer() {
        PeerScope scope = ScopeTracker.current();
        View view = scope == null ? null : scope.view;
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
        return new UiListenerWrapper();
    }
}
