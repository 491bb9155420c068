/*
 * Turns a Void input into a settings action chosen by variant. Variant 0 builds an account
 * settings request for the account named by target. Any other variant writes the enabled flag to
 * file storage through target. What target holds therefore depends on the variant.
 */
package unnamed;

import android.accounts.Account;

public final class AccountSettingsFunction implements Function2 {
    private final int variant;
    /**
     * A String account name when variant is 0, a ConfigWriter otherwise; a target of the wrong
     * type throws ClassCastException inside apply.
     */
    public final Object target;
    public final boolean enabled;

    public AccountSettingsFunction(Object target, boolean enabled, int variant) {
        this.variant = variant;
        this.target = target;
        this.enabled = enabled;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.variant) {
            case 0: {
                Void unused = (Void) obj;
                Logger2 logger = MonetApiConstants.logger;
                AccountSettingsRequestBuilder builder = new AccountSettingsRequestBuilder();
                ValueHolder holder = builder.holder;
                CardInfo2 cardInfo2 = new CardInfo2(0);
                PayProtoUtils.prepare(cardInfo2);
                // Risk info is edited in place on the builder's holder, so every field below must
                // be set before build().
                RiskInfo riskInfo = (RiskInfo) holder.value;
                riskInfo.cardInfo = cardInfo2;
                Account account = new Account((String) this.target, "com.google");
                builder.setAccount(account);
                DisplayOptions displayOptions = new DisplayOptions(0);
                OptionFlags optionFlags = new OptionFlags(0);
                // Display option flags are fixed at disabled and mode 2; only riskInfo.enabled
                // follows the constructor flag.
                optionFlags.enabled = false;
                optionFlags.mode = 2;
                displayOptions.options = optionFlags;
                riskInfo.displayOptions = displayOptions;
                riskInfo.enabled = this.enabled;
                return builder.build();
            }
            default: {
                Void unused = (Void) obj;
                Object target = this.target;
                return ((ConfigWriter) target).write(this.enabled, StorageKind.FILE);
            }
        }
    }
}
