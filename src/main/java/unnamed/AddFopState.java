/*
 * Plain mutable holder for the add-bank flow: its fields are public and are set directly by
 * whoever drives the flow. Message fields start at their type's DEFAULT_INSTANCE, the retry action
 * at 0, the multiple-accounts flag at false and progress at NOT_STARTED, so a fresh state reads as
 * empty rather than unset.
 */
package unnamed;

/**
 * What the add-bank flow has gathered: the bank, the provider registration, the phone number,
 * the account or card, where the flow stands and its error; the screen saves it with its instance
 * state and restores it when recreated.
 */
public final class AddFopState {
    public final Object extensionRegistry;
    public IssuerModel issuerModel = IssuerModel.DEFAULT_INSTANCE;
    public RegisteredPsp registeredPsp = RegisteredPsp.DEFAULT_INSTANCE;
    public PhoneNumber registeredPhoneNumber = PhoneNumber.DEFAULT_INSTANCE;
    /**
     * These two are final, so the same objects last for the life of the state; only their contents
     * change.
     */
    public final FlowManager flowStorage = new FlowManager();
    public final FopErrorModel fopErrorModel = new FopErrorModel();
    public UpiAccountInfo upiAccountInfo = UpiAccountInfo.DEFAULT_INSTANCE;
    public CardDetailInfo cardDetailInfo = CardDetailInfo.DEFAULT_INSTANCE;
    /** What registering the instrument returned, once it has. */
    public CallingApp registerInstrumentMetadata = CallingApp.fromNullable(null);
    public int registerUserWithPspRetryAction;
    public boolean multipleBankAccountsFound;
    public AddFopProgressState addFopProgressState = AddFopProgressState.NOT_STARTED;
    public SessionMetadata clientSessionMetadata = SessionMetadata.DEFAULT_INSTANCE;

    public AddFopState(Object extensionRegistry) {
        this.extensionRegistry = extensionRegistry;
    }
}
