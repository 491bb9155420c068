/*
 * A plain mutable holder of how far the pay flow has got. Boolean flags mark which steps have
 * happened, and typed fields hold what each step produced, along with the list of payment
 * identifiers. The fields are public and unsynchronized, so the owning screen reads and writes
 * them directly. Only flowManager and extensionRegistry are fixed at construction.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * What the pay flow has gathered so far; the payment screen saves it with its instance state and
 * restores it when recreated.
 */
public final class PaymentFlowState {
    public final FlowManager flowManager = new FlowManager();
    public final Object extensionRegistry;
    public boolean startOrderEdit;
    public boolean updateClientToken;
    /**
     * The only flag that starts true. Every other flag starts false until a step sets it.
     */
    public boolean enableOrderModification = true;
    public boolean showVpa;
    public boolean qrInfoLoaded;
    public boolean qrActorViewLoaded;
    public boolean orderCreatedInBackground;
    public OrderModel orderModel;
    public ActorModel actorsModel;
    public QrRequest qrRequest;
    public ActorModel qrActor;
    public FopModel fopModel;
    public BottomFrictionScreen bottomFrictionScreen;
    public AlertDialogFrictionScreen alertDialogFrictionScreen;
    public FopModel toSelfFopModel;
    public FopModel fopModelChange;
    public RoutingOption selectedRoutingOption;
    public UpiIntentRoutingOption upiIntentRoutingOption;
    public PaymentCredential paymentCredential;
    public StartPaymentPayload startPaymentPayload;
    public StartPaymentResponse startPaymentResponse;
    public TransactionRewardsDelta transactionRewardsDelta;
    public PaymentProcessor paymentProcessor;
    /** {@link PaymentIdentifier}s. */
    public List<Object> paymentIdentifiers = new ArrayList<>();

    public PaymentFlowState(Object extensionRegistry) {
        this.extensionRegistry = extensionRegistry;
    }
}
