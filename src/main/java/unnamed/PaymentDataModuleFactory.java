/*
 * Answers each PaymentDataModule event by copying its activity's intent extras into the module.
 */
package unnamed;

/**
 * Answers the payment-data page's {@link PaymentDataModule}: the request it shows is the extras
 * of the intent that started the screen it is on.
 */
public final class PaymentDataModuleFactory implements ComponentBinder.Listener<PaymentDataModule> {
    @Override
    public void onEvent(PaymentDataModule module) {
        // The intent is checked before getExtras is called, so a missing intent leaves request
        // null instead of throwing. An intent without extras also gives null.
        module.request = module.activity.getIntent() == null ? null : module.activity.getIntent().getExtras();
    }
}
