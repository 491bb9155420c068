/*
 * Routes platform-channel messages from the Flutter side to wallet and pay operations, picking one
 * branch per handler instance from an integer fixed at construction. In branches 0 to 18 the
 * target is a MonetPlugin: the branch unpacks a positional argument list and wraps the channel
 * reply in a completion or result callback. It then asks the plugin for a MonetApiConstants and,
 * if one is available, hands the plugin a future together with that callback through
 * addTimedCallback. Invalid input is usually turned into an already-failed future so that it
 * travels the same callback path as a runtime failure. Branch 19 and the default treat the target
 * as a PhenotypeSnapshotApi and launch a coroutine that is given the reply instead.
 */
package unnamed;

import android.accounts.Account;
import android.content.Intent;

import io.flutter.plugin.common.BasicMessageChannel;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds only two final fields and keeps no state between messages, so one instance can serve
 * repeated messages; the operation it performs is fixed by switching_field.
 */
public final /* synthetic */ class WalletMessageHandler implements BasicMessageChannel.MessageHandler {
    /**
     * Receiver of the operation: branches 0 to 18 cast it to MonetPlugin, while branch 19 and the
     * default cast it to PhenotypeSnapshotApi. A value of the wrong type for the chosen branch
     * fails with ClassCastException on the first message.
     */
    public final /* synthetic */ Object target;
    /**
     * Selects the switch branch in onMessage; values 0 to 19 have dedicated branches and any other
     * value falls to the default byte-array branch.
     */
    private final /* synthetic */ int switching_field;

    /**
     * Pairs the target with the branch selector without checking them, so a mismatch between the
     * two only shows up when a message arrives.
     */
    public /* synthetic */ WalletMessageHandler(Object target, int switchingField) {
        this.switching_field = switchingField;
        this.target = target;
    }

    /**
     * Dispatches one channel message. In the MonetPlugin branches the message must be a positional
     * list whose element 0 is the account name (branch 10 reads nothing). Wrong element types fail
     * with ClassCastException before any callback is created.
     */
    @Override // io.flutter.plugin.common.BasicMessageChannel.MessageHandler
    public final void onMessage(Object message, BasicMessageChannel.Reply reply) {
        // Mode code that branch 18 sends when auto-linking is turned off; it sends 4 when
        // auto-linking is on.
        int autoLinkDisabledMode = 5;
        // Surfacing value that branch 16 sends when the flag is enabled; it sends 1 when disabled,
        // and branch 17 always sends 3.
        int surfacingEnabledValue = 3;
        switch (this.switching_field) {
            case 0: {
                // Branch 0 opens the autoload settings screen for a payment method. The list stays
                // empty until PendingReply.onSuccess prepends null, so a successful call replies
                // [null], while a failure replies with ReplyErrors.wrap of the error instead of
                // this list.
                ArrayList replyList = new ArrayList();
                ArrayList args = (ArrayList) message;
                String accountName = (String) args.get(0);
                byte[] paymentMethodBytes = (byte[]) args.get(1);
                PendingReply pendingReply = new PendingReply(replyList, reply, 1);
                ActivityRunnable activityRunnable = new ActivityRunnable(pendingReply, 12);
                MonetPlugin monetPlugin = (MonetPlugin) this.target;
                // requireMonetApi receives the runnable built around pendingReply. When it returns
                // null, this branch ends here, and the reply can then be reached only through that
                // runnable.
                MonetApiConstants monetApi = monetPlugin.requireMonetApi(activityRunnable);
                if (monetApi != null) {
                    // The parser is also given pendingReply; a null result stops the branch, so no
                    // future is registered for unparsable bytes.
                    PaymentMethodId paymentMethodId = MonetPlugin.parseGooglePaymentMethodId(paymentMethodBytes, pendingReply);
                    if (paymentMethodId != null) {
                        // CallbackMapper variant 6 carries the parsed id into the per-account
                        // call, and the outcome goes to a StartActivityCallback tagged with the
                        // name viewAutoloadSettings.
                        monetPlugin.addTimedCallback(monetApi.applyAsyncForAccount(accountName, new CallbackMapper(paymentMethodId, 6)), new StartActivityCallback(monetPlugin, pendingReply, "viewAutoloadSettings"));
                    }
                }
                break;
            }
            // Branch 1 opens an e-money card. Unlike most branches, it parses a protobuf message
            // itself. It then chooses between a transit intent and a stored-value intent, based on
            // the card id and on which value field is set.
            case 1: {
                ArrayList replyList = new ArrayList();
                ArrayList args = (ArrayList) message;
                String accountName = (String) args.get(0);
                byte[] emoneyIdBytes = (byte[]) args.get(1);
                CompletionCallback pendingReply = new PendingReply(replyList, reply, 8);
                ActivityRunnable activityRunnable = new ActivityRunnable(pendingReply, 12);
                MonetPlugin monetPlugin = (MonetPlugin) this.target;
                MonetApiConstants monetApi = monetPlugin.requireMonetApi(activityRunnable);
                if (monetApi != null) {
                    EmoneyIdMessage emoneyIdMessage;
                    try {
                        qke registry = qke.a();
                        // Parsing uses the registry from qke.a(); a malformed payload raises qlf,
                        // which is handled just below.
                        emoneyIdMessage = (EmoneyIdMessage) ProtoMessage.parseFrom(EmoneyIdMessage.DEFAULT_INSTANCE, emoneyIdBytes, registry);
                    } catch (qlf e) {
                        // On a parse failure, the error is logged and reported straight to
                        // pendingReply as an illegalArgumentError. The break then skips
                        // addTimedCallback, so this path replies once, directly.
                        ActivityContextProvider.logException(MonetPlugin.LOG.newEntry(), "Failed to parse EMONEY_ID.", "com/google/nbu/paisa/flutter/plugins/monet/MonetPlugin", "viewEmoneyCard", '\u00de', "MonetPlugin.java", e);
                        pendingReply.onFailure(new MonetError("illegalArgumentError", e.getMessage()));
                        break;
                    }
                    int cardIdNumber = emoneyIdMessage.cardId;
                    // An id number with no enum constant maps to UNRECOGNIZED rather than null, so
                    // the comparisons below never see null. UNRECOGNIZED matches none of the
                    // listed cards, so it ends in the Invalid EmoneyCardId failure.
                    EmoneyCardId cardId = EmoneyCardId.forNumber(cardIdNumber);
                    if (cardId == null) {
                        cardId = EmoneyCardId.UNRECOGNIZED;
                    }
                    // valueCase tells which value field is populated: the transit label is read
                    // when it is 1 and the stored-value label when it is 2.
                    int valueCase = emoneyIdMessage.valueCase;
                    String emptyLabel = "";
                    nyj future;
                    // Two labelled blocks steer the flow. break buildIntent leaves with a built
                    // intent that is then turned into an account-bound future. break resolveIntent
                    // leaves with future already set to a failure and skips that step.
                    resolveIntent: {
                        Intent intent;
                        buildIntent: {
                            if (valueCase == 1) {
                                // The transit path needs valueCase 1 with SUICA or PASMO. Example:
                                // cardId SUICA with value "abc" gives a transit intent whose
                                // provider comes from toProtoProvider(SUICA) and whose label is
                                // "abc".
                                if (cardId == EmoneyCardId.SUICA || cardId == EmoneyCardId.PASMO) {
                                    TransitIntentBuilder transitIntentBuilder = new TransitIntentBuilder();
                                    // Every Account built in this class uses the account type
                                    // com.google, together with the name from element 0.
                                    transitIntentBuilder.setAccount(new Account(accountName, "com.google"));
                                    EmoneyCardId transitCardId = EmoneyCardId.forNumber(emoneyIdMessage.cardId);
                                    EmoneyCardId resolvedTransitCardId = transitCardId == null ? EmoneyCardId.UNRECOGNIZED : transitCardId;
                                    // The builder exposes its pending StoredValueInfo through
                                    // stack.value; provider and label are written into it in
                                    // place, before build() is called.
                                    OfferHolder stack = transitIntentBuilder.stack;
                                    CardProvider provider = MonetApiConstants.toProtoProvider(resolvedTransitCardId);
                                    StoredValueInfo offerInfo = (StoredValueInfo) stack.value;
                                    offerInfo.provider = provider;
                                    // The label is taken from value only while valueCase is 1,
                                    // which holds on this path; otherwise the empty string is
                                    // used.
                                    offerInfo.label = emoneyIdMessage.valueCase == 1 ? (String) emoneyIdMessage.value : emptyLabel;
                                    intent = transitIntentBuilder.build();
                                    break buildIntent;
                                }
                                // For any other card with valueCase 1, control falls through to
                                // the stored-value check below. That check demands valueCase 2, so
                                // the branch ends with the Invalid EmoneyCardId failure.
                                valueCase = 1;
                            }
                            EmoneyCardId storedValueCardId = EmoneyCardId.forNumber(cardIdNumber);
                            if (storedValueCardId == null) {
                                storedValueCardId = EmoneyCardId.UNRECOGNIZED;
                            }
                            // Only valueCase 2 together with NANACO, WAON or EDY passes, because
                            // && binds tighter than ||. Example: valueCase 2 with WAON makes the
                            // test false and continues; valueCase 2 with SUICA makes it true and
                            // yields a failed future.
                            if (valueCase != 2 || storedValueCardId != EmoneyCardId.NANACO && storedValueCardId != EmoneyCardId.WAON && storedValueCardId != EmoneyCardId.EDY) {
                                // The rejection becomes an already-failed future rather than a
                                // direct onFailure call, so it takes the same addTimedCallback
                                // path as a runtime failure.
                                future = FutureUtil.failedFuture(new IllegalArgumentException("Invalid EmoneyCardId."));
                                break resolveIntent;
                            }
                            StoredValueIntentBuilder storedValueIntentBuilder = new StoredValueIntentBuilder();
                            storedValueIntentBuilder.setAccount(new Account(accountName, "com.google"));
                            EmoneyCardId holderCardId = EmoneyCardId.forNumber(emoneyIdMessage.cardId);
                            EmoneyCardId resolvedHolderCardId = holderCardId == null ? EmoneyCardId.UNRECOGNIZED : holderCardId;
                            StoredValueHolder holder = storedValueIntentBuilder.holder;
                            CardProvider provider = MonetApiConstants.toProtoProvider(resolvedHolderCardId);
                            StoredValueInfo storedValueInfo = (StoredValueInfo) holder.value;
                            storedValueInfo.provider = provider;
                            // Same fallback rule as the transit label: value is used only when
                            // valueCase is 2, otherwise the empty string.
                            storedValueInfo.label = emoneyIdMessage.valueCase == 2 ? (String) emoneyIdMessage.value : emptyLabel;
                            intent = storedValueIntentBuilder.build();
                        }
                        // Both intent paths meet here, where CallbackMapper variant 8 wraps the
                        // intent for the per-account call.
                        future = monetApi.applyAsyncForAccount(accountName, new CallbackMapper(intent, 8));
                    }
                    // Every path that reaches this line, whether with a built intent or a failed
                    // future, hands its future to a StartActivityCallback named viewEmoneyCard.
                    monetPlugin.addTimedCallback(future, new StartActivityCallback(monetPlugin, pendingReply, "viewEmoneyCard"));
                }
                break;
            }
            // Branch 2 refreshes e-money transactions. The pay client's task is converted to a
            // future and completed through a VoidCompletionCallback holding pendingReply.
            // RefreshRequest is created with 0, and only its account is set here.
            case 2: {
                ArrayList replyList = new ArrayList();
                String accountName = (String) ((ArrayList) message).get(0);
                PendingReply pendingReply = new PendingReply(replyList, reply, 9);
                ActivityRunnable activityRunnable = new ActivityRunnable(pendingReply, 12);
                MonetPlugin monetPlugin = (MonetPlugin) this.target;
                MonetApiConstants monetApi = monetPlugin.requireMonetApi(activityRunnable);
                if (monetApi != null) {
                    RefreshRequest refreshRequest = new RefreshRequest(0);
                    refreshRequest.account = new Account(accountName, "com.google");
                    monetPlugin.addTimedCallback(TaskFutures.toFuture(monetApi.payClient.refresh(refreshRequest)), new VoidCompletionCallback(pendingReply, "refreshEmoneyTransactions"));
                    return;
                }
                break;
            }
            // Branch 3: element 1 is a Boolean flag, passed with the account name to
            // AccountSettingsFunction; the result is launched under the name viewHomeScreen.
            case 3: {
                ArrayList replyList = new ArrayList();
                ArrayList args = (ArrayList) message;
                String accountName = (String) args.get(0);
                Boolean enabledFlag = (Boolean) args.get(1);
                PendingReply pendingReply = new PendingReply(replyList, reply, 11);
                ActivityRunnable activityRunnable = new ActivityRunnable(pendingReply, 12);
                MonetPlugin monetPlugin = (MonetPlugin) this.target;
                MonetApiConstants monetApi = monetPlugin.requireMonetApi(activityRunnable);
                if (monetApi != null) {
                    // Unboxing a null flag throws NullPointerException here, after requireMonetApi
                    // has run and before any future is registered; branches 15, 16 and 18 unbox
                    // their flags the same way.
                    boolean enabled = enabledFlag;
                    monetPlugin.addTimedCallback(monetApi.applyAsyncForAccount(accountName, new AccountSettingsFunction(accountName, enabled, 0)), new StartActivityCallback(monetPlugin, pendingReply, "viewHomeScreen"));
                    return;
                }
                break;
            }
            // Branch 4 opens a pass by id. A null or empty passId is rejected up front as a failed
            // future, so StartActivityCallback sees it the same way as a service error. Otherwise,
            // Transformer variant 9 carries the account name and id.
            case 4: {
                ArrayList replyList = new ArrayList();
                ArrayList args = (ArrayList) message;
                String accountName = (String) args.get(0);
                String passId = (String) args.get(1);
                PendingReply pendingReply = new PendingReply(replyList, reply, 12);
                ActivityRunnable activityRunnable = new ActivityRunnable(pendingReply, 12);
                MonetPlugin monetPlugin = (MonetPlugin) this.target;
                MonetApiConstants monetApi = monetPlugin.requireMonetApi(activityRunnable);
                if (monetApi != null) {
                    monetPlugin.addTimedCallback(StringChecks.isNullOrEmpty(passId) ? FutureUtil.failedFuture(new IllegalArgumentException("Invalid pass id."))
                            : monetApi.applyAsyncForAccount(accountName, new Transformer(accountName, passId, 9, null)), new StartActivityCallback(monetPlugin, pendingReply, "viewPassByPassId"));
                    return;
                }
                break;
            }
            // Branch 5 follows the shape of branch 4 for a pass object id, using Transformer
            // variant 12 and the name viewPassByObjectId.
            case 5: {
                ArrayList replyList = new ArrayList();
                ArrayList args = (ArrayList) message;
                String accountName = (String) args.get(0);
                String passObjectId = (String) args.get(1);
                PendingReply pendingReply = new PendingReply(replyList, reply, 13);
                ActivityRunnable activityRunnable = new ActivityRunnable(pendingReply, 12);
                MonetPlugin monetPlugin = (MonetPlugin) this.target;
                MonetApiConstants monetApi = monetPlugin.requireMonetApi(activityRunnable);
                if (monetApi != null) {
                    monetPlugin.addTimedCallback(StringChecks.isNullOrEmpty(passObjectId) ? FutureUtil.failedFuture(new IllegalArgumentException("Invalid pass object id."))
                            : monetApi.applyAsyncForAccount(accountName, new Transformer(accountName, passObjectId, 12, null)), new StartActivityCallback(monetPlugin, pendingReply, "viewPassByObjectId"));
                    return;
                }
                break;
            }
            // Branch 6 applies the same null-or-empty check to a provisioning id, routed through
            // Transformer variant 10 under the name viewMdoc.
            case 6: {
                ArrayList replyList = new ArrayList();
                ArrayList args = (ArrayList) message;
                String accountName = (String) args.get(0);
                String provisioningId = (String) args.get(1);
                PendingReply pendingReply = new PendingReply(replyList, reply, 14);
                ActivityRunnable activityRunnable = new ActivityRunnable(pendingReply, 12);
                MonetPlugin monetPlugin = (MonetPlugin) this.target;
                MonetApiConstants monetApi = monetPlugin.requireMonetApi(activityRunnable);
                if (monetApi != null) {
                    monetPlugin.addTimedCallback(StringChecks.isNullOrEmpty(provisioningId) ? FutureUtil.failedFuture(new IllegalArgumentException("Invalid provisioning id."))
                            : monetApi.applyAsyncForAccount(accountName, new Transformer(accountName, provisioningId, 10, null)), new StartActivityCallback(monetPlugin, pendingReply, "viewMdoc"));
                    return;
                }
                break;
            }
            // Branch 7 adds a loyalty pass, with element 1 arriving as a Long and element 2 as a
            // String.
            case 7: {
                ArrayList replyList = new ArrayList();
                ArrayList args = (ArrayList) message;
                String accountName = (String) args.get(0);
                Long issuerId = (Long) args.get(1);
                String issuerClassId = (String) args.get(2);
                PendingReply pendingReply = new PendingReply(replyList, reply, 15);
                ActivityRunnable activityRunnable = new ActivityRunnable(pendingReply, 12);
                MonetPlugin monetPlugin = (MonetPlugin) this.target;
                MonetApiConstants monetApi = monetPlugin.requireMonetApi(activityRunnable);
                if (monetApi != null) {
                    // A null Long throws NullPointerException on this unboxing, before the
                    // validity check below.
                    long issuerIdValue = issuerId;
                    // Both values must be usable: an empty or null class id, or an issuer id of 0,
                    // produces the failed future. Example: issuerId 42 with class id "c" builds an
                    // AccountRequestFunction, while issuerId 0 with the same class id is rejected.
                    monetPlugin.addTimedCallback(!StringChecks.isNullOrEmpty(issuerClassId) && issuerIdValue != 0L ? monetApi.applyAsyncForAccount(accountName, new AccountRequestFunction(accountName, issuerIdValue, issuerClassId))
                            : FutureUtil.failedFuture(new IllegalArgumentException("Invalid issuer id or issuer class id")),
                            new StartActivityCallback(monetPlugin, pendingReply, "addLoyaltyPass"));
                    return;
                }
                break;
            }
            // Branch 8 opens a deeplink. Like branch 9, it uses StartActivityForResultCallback
            // instead of StartActivityCallback, and the URL goes through the same null-or-empty
            // check as the ids in branches 4 to 6.
            case 8: {
                ArrayList replyList = new ArrayList();
                ArrayList args = (ArrayList) message;
                String accountName = (String) args.get(0);
                String deeplinkUrl = (String) args.get(1);
                PendingReply pendingReply = new PendingReply(replyList, reply, 16);
                ActivityRunnable activityRunnable = new ActivityRunnable(pendingReply, 12);
                MonetPlugin monetPlugin = (MonetPlugin) this.target;
                MonetApiConstants monetApi = monetPlugin.requireMonetApi(activityRunnable);
                if (monetApi != null) {
                    monetPlugin.addTimedCallback(StringChecks.isNullOrEmpty(deeplinkUrl) ? FutureUtil.failedFuture(new IllegalArgumentException("Invalid deeplink url."))
                            : monetApi.applyAsyncForAccount(accountName, new CallbackMapper(deeplinkUrl, 7)), new StartActivityForResultCallback(monetPlugin, pendingReply, "viewDeeplink"));
                    return;
                }
                break;
            }
            // Branch 9 reads only the account name, takes its work from MonetDispatchFunction
            // variant 2, and handles the outcome as a launch for result.
            case 9: {
                ArrayList replyList = new ArrayList();
                String accountName = (String) ((ArrayList) message).get(0);
                PendingReply pendingReply = new PendingReply(replyList, reply, 17);
                ActivityRunnable activityRunnable = new ActivityRunnable(pendingReply, 12);
                MonetPlugin monetPlugin = (MonetPlugin) this.target;
                MonetApiConstants monetApi = monetPlugin.requireMonetApi(activityRunnable);
                if (monetApi != null) {
                    monetPlugin.addTimedCallback(monetApi.applyAsyncForAccount(accountName, new MonetDispatchFunction(2)), new StartActivityForResultCallback(monetPlugin, pendingReply, "openScanToAdd"));
                    return;
                }
                break;
            }
            // Branch 10 reads nothing from the message and does not ask for a MonetApiConstants.
            // The plugin receives a ReplyingResultCallback directly, so the reply can be reached
            // only through that callback.
            case 10: {
                ArrayList replyList = new ArrayList();
                ReplyingResultCallback resultCallback = new ReplyingResultCallback(replyList, reply, 1);
                ((MonetPlugin) this.target).openAadhaarApp(resultCallback);
                return;
            }
            // Branch 11 follows the same flow as branch 0, with CallbackMapper variant 9 and the
            // name viewLowBalanceNotificationSettings.
            case 11: {
                ArrayList replyList = new ArrayList();
                ArrayList args = (ArrayList) message;
                String accountName = (String) args.get(0);
                byte[] paymentMethodBytes = (byte[]) args.get(1);
                PendingReply pendingReply = new PendingReply(replyList, reply, 0);
                ActivityRunnable activityRunnable = new ActivityRunnable(pendingReply, 12);
                MonetPlugin monetPlugin = (MonetPlugin) this.target;
                MonetApiConstants monetApi = monetPlugin.requireMonetApi(activityRunnable);
                if (monetApi != null) {
                    PaymentMethodId paymentMethodId = MonetPlugin.parseGooglePaymentMethodId(paymentMethodBytes, pendingReply);
                    if (paymentMethodId != null) {
                        monetPlugin.addTimedCallback(monetApi.applyAsyncForAccount(accountName, new CallbackMapper(paymentMethodId, 9)), new StartActivityCallback(monetPlugin, pendingReply, "viewLowBalanceNotificationSettings"));
                        return;
                    }
                }
                break;
            }
            // Branch 12 is an account-only request that uses MonetDispatchFunction variant 1 under
            // the name viewPurchasableTransitCards.
            case 12: {
                ArrayList replyList = new ArrayList();
                String accountName = (String) ((ArrayList) message).get(0);
                PendingReply pendingReply = new PendingReply(replyList, reply, 2);
                ActivityRunnable activityRunnable = new ActivityRunnable(pendingReply, 12);
                MonetPlugin monetPlugin = (MonetPlugin) this.target;
                MonetApiConstants monetApi = monetPlugin.requireMonetApi(activityRunnable);
                if (monetApi != null) {
                    monetPlugin.addTimedCallback(monetApi.applyAsyncForAccount(accountName, new MonetDispatchFunction(1)), new StartActivityCallback(monetPlugin, pendingReply, "viewPurchasableTransitCards"));
                    return;
                }
                break;
            }
            // Branch 13 reports pay capabilities. It is the only branch that obtains the API
            // through getMonetApiIfContext instead of requireMonetApi. Its result goes through
            // PayCapabilitiesCallback to a ReplyingResultCallback rather than a PendingReply.
            case 13: {
                ArrayList replyList = new ArrayList();
                String accountName = (String) ((ArrayList) message).get(0);
                ReplyingResultCallback resultCallback = new ReplyingResultCallback(replyList, reply, 0);
                // In this switch, ActivityRunnable variant 10 always wraps a
                // ReplyingResultCallback, variant 12 a PendingReply and variant 13 a ReplyHolder.
                ActivityRunnable activityRunnable = new ActivityRunnable(resultCallback, 10);
                MonetPlugin monetPlugin = (MonetPlugin) this.target;
                MonetApiConstants monetApi = monetPlugin.getMonetApiIfContext(activityRunnable);
                if (monetApi != null) {
                    monetPlugin.addTimedCallback(TaskFutures.toFuture(monetApi.payClient.getCapabilities()), new PayCapabilitiesCallback(monetPlugin, resultCallback));
                    return;
                }
                break;
            }
            // Branch 14 reads whether pass update notifications are enabled for the account; the
            // task's result reaches resultCallback through MethodResultCallback2.
            case 14: {
                ArrayList replyList = new ArrayList();
                String accountName = (String) ((ArrayList) message).get(0);
                ReplyingResultCallback resultCallback = new ReplyingResultCallback(replyList, reply, 2);
                ActivityRunnable activityRunnable = new ActivityRunnable(resultCallback, 10);
                MonetPlugin monetPlugin = (MonetPlugin) this.target;
                MonetApiConstants monetApi = monetPlugin.requireMonetApi(activityRunnable);
                if (monetApi != null) {
                    Account account = new Account(accountName, "com.google");
                    monetPlugin.addTimedCallback(TaskFutures.toFuture(monetApi.payClient.getPassesUpdateNotificationsEnabled(account)), new MethodResultCallback2(resultCallback, "isPassesUpdateNotificationsEnabled"));
                    return;
                }
                break;
            }
            // Branch 15 writes the same notification flag that branch 14 reads; completion is
            // reported through a VoidCompletionCallback holding pendingReply.
            case 15: {
                ArrayList replyList = new ArrayList();
                ArrayList args = (ArrayList) message;
                String accountName = (String) args.get(0);
                Boolean enabledFlag = (Boolean) args.get(1);
                PendingReply pendingReply = new PendingReply(replyList, reply, 3);
                ActivityRunnable activityRunnable = new ActivityRunnable(pendingReply, 12);
                MonetPlugin monetPlugin = (MonetPlugin) this.target;
                MonetApiConstants monetApi = monetPlugin.requireMonetApi(activityRunnable);
                if (monetApi != null) {
                    boolean enabled = enabledFlag;
                    Account account = new Account(accountName, "com.google");
                    monetPlugin.addTimedCallback(TaskFutures.toFuture(monetApi.payClient.setPassesUpdateNotificationsEnabled(account, enabled)),
                            new VoidCompletionCallback(pendingReply, "setPassesUpdateNotificationsEnabled"));
                    return;
                }
                break;
            }
            // Branch 16 toggles contextual surfacing by sending surface type 11 together with a
            // setting value derived from the flag.
            case 16: {
                ArrayList replyList = new ArrayList();
                ArrayList args = (ArrayList) message;
                String accountName = (String) args.get(0);
                Boolean enabledFlag = (Boolean) args.get(1);
                ReplyingResultCallback resultCallback = new ReplyingResultCallback(replyList, reply, 3);
                ActivityRunnable activityRunnable = new ActivityRunnable(resultCallback, 10);
                MonetPlugin monetPlugin = (MonetPlugin) this.target;
                MonetApiConstants monetApi = monetPlugin.requireMonetApi(activityRunnable);
                if (monetApi != null) {
                    boolean enabled = enabledFlag;
                    EventMessageBuilder surfacingBuilder = SurfacingMessage.DEFAULT_INSTANCE.createBuilder();
                    surfacingBuilder.setSurfaceType(11);
                    SurfacingMessage surfacingMessage = (SurfacingMessage) surfacingBuilder.build();
                    // Example: enabled true gives surfacingEnabledValue, which is 3; enabled false
                    // gives 1.
                    int settingValue = true != enabled ? 1 : surfacingEnabledValue;
                    SurfacingRequest surfacingRequest = new SurfacingRequest(0);
                    surfacingRequest.account = new Account(accountName, "com.google");
                    SurfacingSetting surfacingSetting = new SurfacingSetting(0, 0);
                    surfacingSetting.value = settingValue;
                    surfacingRequest.setting = surfacingSetting;
                    // The built message is wrapped with NullSafe.wrap before it is attached, as in
                    // branches 17 and 18.
                    surfacingRequest.message = NullSafe.wrap(surfacingMessage);
                    // The converted settings future is passed, together with MonetDispatchFunction
                    // variant 4 and the API's executor, to nwh.f. resultCallback then receives the
                    // result under the name isWalletContextualSurfacingEnabled.
                    monetPlugin.addTimedCallback(nwh.f(TaskFutures.toFuture(monetApi.payClient.setSurfacingSetting(surfacingRequest)), new MonetDispatchFunction(4), monetApi.executor),
                            new MethodResultCallback2(resultCallback, "isWalletContextualSurfacingEnabled"));
                    return;
                }
                break;
            }
            // Branch 17 takes no flag from the message and always sends surface type 18 with value
            // 3. The outcome goes to a ReplyHolder, which is paired with ActivityRunnable variant
            // 13 and reported through ReplyHolderCallback.
            case 17: {
                ArrayList replyList = new ArrayList();
                String accountName = (String) ((ArrayList) message).get(0);
                ReplyHolder replyHolder = new ReplyHolder(replyList, reply);
                ActivityRunnable activityRunnable = new ActivityRunnable(replyHolder, 13);
                MonetPlugin monetPlugin = (MonetPlugin) this.target;
                MonetApiConstants monetApi = monetPlugin.requireMonetApi(activityRunnable);
                if (monetApi != null) {
                    EventMessageBuilder surfacingBuilder = SurfacingMessage.DEFAULT_INSTANCE.createBuilder();
                    surfacingBuilder.setSurfaceType(18);
                    SurfacingMessage surfacingMessage = (SurfacingMessage) surfacingBuilder.build();
                    SurfacingRequest surfacingRequest = new SurfacingRequest(0);
                    surfacingRequest.account = new Account(accountName, "com.google");
                    SurfacingSetting surfacingSetting = new SurfacingSetting(0, 0);
                    surfacingSetting.value = 3;
                    surfacingRequest.setting = surfacingSetting;
                    surfacingRequest.message = NullSafe.wrap(surfacingMessage);
                    monetPlugin.addTimedCallback(nwh.f(TaskFutures.toFuture(monetApi.payClient.setSurfacingSetting(surfacingRequest)), new MonetDispatchFunction(5), monetApi.executor), new ReplyHolderCallback(replyHolder));
                    return;
                }
                break;
            }
            // Branch 18 builds a nested protobuf request to toggle auto-linked passes. It holds
            // settings with a mode, and a request carrying a nonce, the caller's metadata string
            // and a wrapper around the list of passes from element 2.
            case 18: {
                ArrayList replyList = new ArrayList();
                ArrayList args = (ArrayList) message;
                String accountName = (String) args.get(0);
                Boolean enabledFlag = (Boolean) args.get(1);
                List passes = (List) args.get(2);
                String metadata = (String) args.get(3);
                PendingReply pendingReply = new PendingReply(replyList, reply, 4);
                ActivityRunnable activityRunnable = new ActivityRunnable(pendingReply, 12);
                MonetPlugin monetPlugin = (MonetPlugin) this.target;
                MonetApiConstants monetApi = monetPlugin.requireMonetApi(activityRunnable);
                if (monetApi != null) {
                    boolean enabled = enabledFlag;
                    EventMessageBuilder settingsBuilder = AutoLinkSettingsMessage.DEFAULT_INSTANCE.createBuilder();
                    // Example: enabled true gives mode 4 and false gives autoLinkDisabledMode, 5;
                    // SettingModes.toValue converts the mode before it is stored.
                    int mode = true == enabled ? 4 : autoLinkDisabledMode;
                    // copyOnWrite precedes every direct write to a builder's instance in this
                    // branch, and each write also sets the matching bitField0_ bit to record that
                    // the field is present.
                    settingsBuilder.copyOnWrite();
                    AutoLinkSettingsMessage autoLinkSettingsMessage = (AutoLinkSettingsMessage) settingsBuilder.instance;
                    autoLinkSettingsMessage.mode_ = SettingModes.toValue(mode);
                    autoLinkSettingsMessage.bitField0_ |= 0x20000;
                    AutoLinkSettingsMessage builtSettings = (AutoLinkSettingsMessage) settingsBuilder.build();
                    EventMessageBuilder requestBuilder = AutoLinkRequestMessage.DEFAULT_INSTANCE.createBuilder();
                    requestBuilder.copyOnWrite();
                    AutoLinkRequestMessage autoLinkRequestMessage = (AutoLinkRequestMessage) requestBuilder.instance;
                    autoLinkRequestMessage.nonce_ = 1475;
                    autoLinkRequestMessage.bitField0_ |= 1;
                    requestBuilder.copyOnWrite();
                    AutoLinkRequestMessage requestWithMetadata = (AutoLinkRequestMessage) requestBuilder.instance;
                    // getClass() is used here only as a null check: a null metadata string throws
                    // NullPointerException before the field is written. The same idiom guards the
                    // built pass list and wrapper below, the reply in branch 19 and the default,
                    // and the payload in the default.
                    metadata.getClass();
                    requestWithMetadata.bitField0_ |= 2;
                    requestWithMetadata.metadata_ = metadata;
                    EventMessageBuilder wrapperBuilder = PassWrapperMessage.DEFAULT_INSTANCE.createBuilder();
                    EventMessageBuilder listBuilder = PassListMessage.DEFAULT_INSTANCE.createBuilder();
                    listBuilder.copyOnWrite();
                    PassListMessage passListMessage = (PassListMessage) listBuilder.instance;
                    ProtoList protoList = passListMessage.passes_;
                    // The pass list field can hold an unmodifiable list, so it is replaced by a
                    // mutable copy before the caller's passes are appended.
                    if (!protoList.isModifiable()) {
                        passListMessage.passes_ = ProtoMessage.mutableCopy(protoList);
                    }
                    ProtoLists.addAll(passes, passListMessage.passes_);
                    wrapperBuilder.copyOnWrite();
                    PassWrapperMessage passWrapperMessage = (PassWrapperMessage) wrapperBuilder.instance;
                    PassListMessage builtPassList = (PassListMessage) listBuilder.build();
                    builtPassList.getClass();
                    // The wrapper stores the built list and sets its presence bit, and the wrapper
                    // in turn becomes the request's passWrapper_ below.
                    passWrapperMessage.pass_ = builtPassList;
                    passWrapperMessage.bitField0_ |= 0x40000;
                    requestBuilder.copyOnWrite();
                    AutoLinkRequestMessage requestWithWrapper = (AutoLinkRequestMessage) requestBuilder.instance;
                    PassWrapperMessage builtWrapper = (PassWrapperMessage) wrapperBuilder.build();
                    builtWrapper.getClass();
                    requestWithWrapper.passWrapper_ = builtWrapper;
                    requestWithWrapper.bitField0_ |= 8;
                    // The request is built only after all three writes, so it carries the nonce,
                    // the metadata and the pass wrapper together.
                    AutoLinkRequestMessage builtRequest = (AutoLinkRequestMessage) requestBuilder.build();
                    AutoLinkRequest autoLinkRequest = new AutoLinkRequest(0);
                    autoLinkRequest.account = new Account(accountName, "com.google");
                    autoLinkRequest.settings = NullSafe.wrap(builtSettings);
                    autoLinkRequest.request = NullSafe.wrap(builtRequest);
                    // The account, settings and request are combined into one AutoLinkRequest and
                    // sent through the pay client; completion is reported through a
                    // VoidCompletionCallback holding pendingReply.
                    monetPlugin.addTimedCallback(TaskFutures.toFuture(monetApi.payClient.setAutoLinkedPassesEnabled(autoLinkRequest)), new VoidCompletionCallback(pendingReply, "setAutoLinkedPassesEnabled"));
                    return;
                }
                break;
            }
            // Branch 19 treats the target as a PhenotypeSnapshotApi. After a null check on reply,
            // it launches a ReplyCoroutine in a scope built from MainTaskDispatcher.INSTANCE and
            // hands it the reply.
            case 19: {
                reply.getClass();
                TaskDispatcher dispatcher = TaskDispatchers.DEFAULT;
                Launcher.launch(TaskScopes.of(MainTaskDispatcher.INSTANCE), null, 0, new ReplyCoroutine((PhenotypeSnapshotApi) this.target, reply, null, 8), 3);
                return;
            }
            // The default branch serves every other selector value. Element 0 of the message must
            // be a non-null byte array; it is null-checked with getClass() before the cast and
            // then passed, with the reply, to a ReplyBytesCoroutine launched as in branch 19.
            default: {
                reply.getClass();
                Object payload = ((List) message).get(0);
                payload.getClass();
                byte[] bytes = (byte[]) payload;
                TaskDispatcher dispatcher = TaskDispatchers.DEFAULT;
                Launcher.launch(TaskScopes.of(MainTaskDispatcher.INSTANCE), null, 0, new ReplyBytesCoroutine((PhenotypeSnapshotApi) this.target, bytes, reply, null, 4), 3);
                return;
            }
        }
    }
}
