/*
 * Builds a token request for one account when applied, ignoring its Void input. The account name
 * becomes an Account of type "com.google". The stored nonce, the description and a freshly
 * prepared card info go onto the builder's held token info before the request is built.
 */
package unnamed;

import android.accounts.Account;

public final class AccountRequestFunction implements Function2 {
    public final String accountName;
    public final long nonce;
    public final String description;

    public AccountRequestFunction(String accountName, long nonce, String description) {
        this.accountName = accountName;
        this.nonce = nonce;
        this.description = description;
    }

    @Override
    public final Object apply(Object obj) {
        Void unused = (Void) obj;
        Logger2 logger = MonetApiConstants.logger;
        TokenRequestBuilder builder = new TokenRequestBuilder();
        String accountName = this.accountName;
        builder.setAccount(new Account(accountName, "com.google"));
        // Fields are written straight onto the builder's holder value, so they must all be set
        // before build() is called at the end.
        TokenInfo tokenInfo = (TokenInfo) builder.holder.value;
        tokenInfo.nonce = this.nonce;
        tokenInfo.description = this.description;
        CardInfo2 cardInfo2 = new CardInfo2(0);
        PayProtoUtils.prepare(cardInfo2);
        tokenInfo.cardInfo = cardInfo2;
        return builder.build();
    }
}
