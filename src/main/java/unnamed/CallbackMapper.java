/*
 * Maps one callback input to a result, with the behaviour picked by the caseId fixed at
 * construction. Each branch casts both the input and the shared target to the types that branch
 * expects, then returns a derived value. Ids 0 to 10 have their own branches, and any other id
 * falls to the default, which answers an exception with a fallback status. The target's runtime
 * type must therefore suit the caseId, or that branch's cast throws ClassCastException.
 * PeopleApiSuggester, for example, builds one with id 2 to restart its refresh stopwatch when a
 * refresh response arrives.
 */
package unnamed;

import android.accounts.Account;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicBoolean;

public final class CallbackMapper implements Function2 {
    /**
     * Selects the switch branch in apply and never changes afterwards, so one instance always
     * performs the same mapping.
     */
    private final int caseId;
    /**
     * Context object for the chosen branch, cast differently per case: a RequestHolder,
     * AccountData, PeopleApiSuggester, AtomicBoolean, URI string, Context, Request and so on.
     */
    public final Object target;

    public CallbackMapper(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public final Object apply(Object o) {
        int i = this.caseId;
        boolean enabled = false;
        switch (i) {
            // Wraps the incoming list as a successful autocomplete result; metadata is read
            // through request and config, and each level falls back to its DEFAULT_INSTANCE when
            // null.
            case 0: {
                List list = (List) o;
                ResultBuilder builder = new ResultBuilder(null);
                SearchRequest request = ((RequestHolder) this.target).request;
                ServiceConfig2 config = (request == null ? SearchRequest.DEFAULT_INSTANCE : request).config;
                builder.metadata = (config == null ? ServiceConfig2.DEFAULT_INSTANCE : config).metadata;
                builder.setResults(list);
                builder.statusCode = 2;
                builder.kind = SuggestionKind.PEOPLE_API_AUTOCOMPLETE;
                RequestOptionsBuilder optionsBuilder = RequestOptions.builder();
                optionsBuilder.category = 5;
                optionsBuilder.status = 1;
                optionsBuilder.detail = 1;
                builder.options = optionsBuilder.build();
                return builder.build();
            }

            // Returns the first raw contact whose normalized account name and type both equal the
            // target account's effective values, wrapped by ClientRegistry.of; with no match or an
            // empty list the result is Empty.INSTANCE.
            case 1: {
                List list = (ImmutableSetFactory) o;
                int size = list.size();
                for (int index = 0; index < size; index++) {
                    RawContactRecord record = (RawContactRecord) list.get(index);
                    AccountData account = (AccountData) this.target;
                    String accountName = account.getEffectiveAccountName();
                    String accountType = account.getEffectiveAccountType();
                    boolean matches = EqualityUtils.areEqual(StringUtils.normalize(record.accountName), accountName) && EqualityUtils.areEqual(StringUtils.normalize(record.accountType), accountType);
                    if (matches) {
                        return ClientRegistry.of(record);
                    }
                }
                return Empty.INSTANCE;
            }

            // Runs after a refresh call succeeds: the response is ignored and the suggester's
            // stopwatch is reset and restarted, which setCallback then reads to skip refreshes
            // inside the configured interval.
            case 2: {
                RefreshResponseProto response = (RefreshResponseProto) o;
                Timer stopwatch = ((PeopleApiSuggester) this.target).stopwatch;
                stopwatch.reset();
                stopwatch.start();
                return null;
            }

            // A timeout clears the shared flag; the exception is not rethrown and the branch
            // returns null.
            case 3: {
                TimeoutException e = (TimeoutException) o;
                ((AtomicBoolean) this.target).set(false);
                return null;
            }

            case 4: {
                Map.Entry entry = (Map.Entry) o;
                // getClass() throws NullPointerException for a null entry before it is wrapped
                // with the target key.
                entry.getClass();
                Object key = this.target;
                return new EntryWrapper(entry, (EntryKey) key);
            }

            // Yields true only for a non-null holder whose enabled field is set, and only then
            // marks the target as initialized; a null input yields false and leaves the target
            // untouched.
            case 5: {
                FlagHolder flag = (FlagHolder) o;
                if (   flag != null
                    && flag.enabled) {
                    enabled = true;
                }
                if (enabled) {
                    ((MonetApiConstants) this.target).initialized = true;
                }
                return enabled;
            }

            // Builds buyer info from a new CardInfo2(0), validated before use, and a merchant
            // request converted from the target data; case 9 repeats the same steps for issuer
            // info.
            case 6: {
                Void v = (Void) o;
                Object data = this.target;
                Logger2 logger = MonetSession.logger;
                BuyerInfoBuilder builder = new BuyerInfoBuilder();
                ValueHolder holder = builder.holder;
                CardInfo2 cardInfo = new CardInfo2(0);
                Checks.validate(cardInfo);
                BuyerInfo buyerInfo = (BuyerInfo) holder.value;
                buyerInfo.cardInfo = cardInfo;
                buyerInfo.merchantRequest = MonetSession.toMerchantRequest((MerchantData) data);
                return builder.build();
            }

            case 7: {
                Void v = (Void) o;
                Logger2 logger = MonetSession.logger;
                // An explicit package and class name make this an explicit intent, so the system
                // delivers it only to that one component.
                Intent intent = (new Intent("android.intent.action.VIEW")).setClassName(
                        "com.google.android.gms",
                        "com.google.android.gms.pay.deeplink.DeepLinkActivity"
                        );
                // The URI string comes from the target, and checkNotNull is applied to the parsed
                // data before the intent is returned.
                intent.setData(Uri.parse((String) this.target));
                ParcelHelper.checkNotNull(intent.getData());
                return intent;
            }

            // Ignores its input and returns the target unchanged, so a completed Void step yields
            // a fixed value.
            case 8: {
                Void v = (Void) o;
                Logger2 logger = MonetSession.logger;
                return this.target;
            }

            case 9: {
                Void v = (Void) o;
                Object data = this.target;
                Logger2 logger = MonetSession.logger;
                IssuerInfoBuilder builder = new IssuerInfoBuilder();
                MessageHolder holder = builder.holder;
                CardInfo2 cardInfo = new CardInfo2(0);
                Checks.validate(cardInfo);
                IssuerInfo issuerInfo = (IssuerInfo) holder.value;
                issuerInfo.cardInfo = cardInfo;
                issuerInfo.merchantRequest = MonetSession.toMerchantRequest((MerchantData) data);
                return builder.build();
            }

            // Creates an AccountConnection from the target context for the account passed in.
            case 10: {
                Account account = (Account) o;
                ContextHolder2 holder = ContextHolders.holder;
                Object context = this.target;
                return new AccountConnection((Context) context, account);
            }

            // Every caseId above 10, or below 0, lands here: the exception is dropped and the
            // target request is answered through FallbackHandler.withStatus with the fixed status
            // 10007.
            default: {
                Exception e = (Exception) o;
                return FallbackHandler.withStatus((Request) this.target, 10007);
            }
        }
    }
}
