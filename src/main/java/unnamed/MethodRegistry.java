/*
 * Builds one public set of allowed method names, filled once when the class is initialized and
 * only read after that. The names come from three places: a fixed list of fully qualified RPC
 * names held in a private static field, whatever MethodNameSource.getMethodNames() returns, and
 * one name for each LatencyMetric constant. The static block reads the fixed list, so that field's
 * initializer must appear above the block in the source. Java runs static initializers in textual
 * order, and moving the field below the block would leave it unassigned when the block reads it.
 * Each addAll call in the block reads its source once, so later changes to those sources are not
 * reflected in allowedMethods.
 */
package unnamed;

import java.util.EnumSet;

/** Set of known RPC method names, together with the names derived from enum constants. */
public final class MethodRegistry {

  /** Fully-qualified RPC method names. */
  private static final AidSetFactory<? extends MethodName>
      serviceMethodNames =
          AidSetFactory.of(
              new MethodName(
                  "com.google.internal.financeplatform.frontend.v1.frontendpayservice.FrontendPayService.EditAttributes"),
              new MethodName(
                  "com.google.internal.financeplatform.frontend.v1.frontendpayservice.FrontendPayService.GetAccountsBalance"),
              new MethodName(
                  "com.google.internal.financeplatform.frontend.v1.frontendpayservice.FrontendPayService.GetAccountsInsightsPage"),
              new MethodName(
                  "com.google.internal.financeplatform.frontend.v1.frontendpayservice.FrontendPayService.GetSpendingSummaryPage"),
              new MethodName(
                  "com.google.internal.financeplatform.frontend.v1.frontendpayservice.FrontendPayService.GetSpendingThisMonth"),
              new MethodName(
                  "com.google.internal.financeplatform.frontend.v1.frontendpayservice.FrontendPayService.GetTransaction"),
              new MethodName(
                  "com.google.internal.financeplatform.frontend.v1.frontendpayservice.FrontendPayService.InitiateWebRedirect"),
              new MethodName(
                  "com.google.internal.financeplatform.frontend.v1.frontendpayservice.FrontendPayService.InitiateWebRedirectForUpdate"),
              new MethodName(
                  "com.google.internal.financeplatform.frontend.v1.frontendpayservice.FrontendPayService.LinkUserAccounts"),
              new MethodName(
                  "com.google.internal.financeplatform.frontend.v1.frontendpayservice.FrontendPayService.ListAccounts"),
              new MethodName(
                  "com.google.internal.financeplatform.frontend.v1.frontendpayservice.FrontendPayService.ListDisplayCategories"),
              new MethodName(
                  "com.google.internal.financeplatform.frontend.v1.frontendpayservice.FrontendPayService.ListHomePageFeatures"),
              new MethodName(
                  "com.google.internal.financeplatform.frontend.v1.frontendpayservice.FrontendPayService.ListImportedAccounts"),
              new MethodName(
                  "com.google.internal.financeplatform.frontend.v1.frontendpayservice.FrontendPayService.ListMerchants"),
              new MethodName(
                  "com.google.internal.financeplatform.frontend.v1.frontendpayservice.FrontendPayService.ListPasses"),
              new MethodName(
                  "com.google.internal.financeplatform.frontend.v1.frontendpayservice.FrontendPayService.ManageAccounts"),
              new MethodName(
                  "com.google.internal.financeplatform.frontend.v1.frontendpayservice.FrontendPayService.RemoveReceipt"),
              new MethodName(
                  "com.google.internal.financeplatform.frontend.v1.frontendpayservice.FrontendPayService.Search"),
              new MethodName(
                  "com.google.internal.financeplatform.frontend.v1.frontendpayservice.FrontendPayService.SearchTransactions"),
              new MethodName(
                  "com.google.internal.financeplatform.frontend.v1.frontendpayservice.FrontendPayService.Suggest"),
              new MethodName(
                  "com.google.internal.financeplatform.frontend.v1.frontendpayservice.FrontendPayService.UnlinkUserAccount"),
              new MethodName(
                  "com.google.internal.financeplatform.frontend.v1.frontendpayservice.FrontendPayService.UnlinkUserAccounts"),
              new MethodName(
                  "com.google.internal.financeplatform.frontend.v1.frontendpayservice.FrontendPayService.UpdateMerchant"),
              new MethodName(
                  "com.google.internal.financeplatform.frontend.v1.frontendpayservice.FrontendPayService.UpdateTransactionCategory"),
              new MethodName(
                  "com.google.internal.financeplatform.frontend.v1.frontendpayservice.FrontendPayService.UpdateUserAccountsLink"),
              new MethodName(
                  "com.google.internal.financeplatform.frontend.v1.frontendpayservice.FrontendPayService.UserSparks"),
              new MethodName(
                  "com.google.internal.financeplatform.frontend.v1.usersettingsservice.UserSettingsService.GetConsentStatus"),
              new MethodName(
                  "com.google.internal.financeplatform.frontend.v1.usersettingsservice.UserSettingsService.UpdateConsent"),
              new MethodName(
                  "google.identity.reauth.v2.ReauthChallengeService.ContinueSession"),
              new MethodName("google.identity.reauth.v2.ReauthChallengeService.StartSession"),
              new MethodName("google.internal.paisa.v1.PaisaFrontendService.CheckIntegrity"),
              new MethodName("google.internal.paisa.v1.PaisaFrontendService.GetAppVersionStatus"),
              new MethodName("google.internal.paisa.v1.PaisaFrontendService.TriggerError"),
              new MethodName(
                  "google.internal.paisa.v1.assure.assist.AssureAssistFrontendService.GetAssistantConfig"),
              new MethodName(
                  "google.internal.paisa.v1.assure.assist.AssureAssistFrontendService.QueryAgent"),
              new MethodName(
                  "google.internal.paisa.v1.assure.assist.AssureAssistFrontendService.StreamQueryAgent"),
              new MethodName(
                  "google.internal.paisa.v1.billpay.PaisaFrontendBillpayService.ActivateSubscription"),
              new MethodName(
                  "google.internal.paisa.v1.billpay.PaisaFrontendBillpayService.CreatePayable"),
              new MethodName(
                  "google.internal.paisa.v1.billpay.PaisaFrontendBillpayService.CreateSubscription"),
              new MethodName(
                  "google.internal.paisa.v1.billpay.PaisaFrontendBillpayService.DeleteSubscription"),
              new MethodName(
                  "google.internal.paisa.v1.billpay.PaisaFrontendBillpayService.FetchAdditionalSubscriptionInfo"),
              new MethodName(
                  "google.internal.paisa.v1.billpay.PaisaFrontendBillpayService.FetchPayable"),
              new MethodName(
                  "google.internal.paisa.v1.billpay.PaisaFrontendBillpayService.GenerateBillPayMandateIntent"),
              new MethodName(
                  "google.internal.paisa.v1.billpay.PaisaFrontendBillpayService.GetActionForBbpsIntent"),
              new MethodName(
                  "google.internal.paisa.v1.billpay.PaisaFrontendBillpayService.GetBillPayMandateDetails"),
              new MethodName(
                  "google.internal.paisa.v1.billpay.PaisaFrontendBillpayService.GetBillPayMandateReviewPage"),
              new MethodName(
                  "google.internal.paisa.v1.billpay.PaisaFrontendBillpayService.GetBillpayAppPresentation"),
              new MethodName(
                  "google.internal.paisa.v1.billpay.PaisaFrontendBillpayService.GetFeeInvoice"),
              new MethodName(
                  "google.internal.paisa.v1.billpay.PaisaFrontendBillpayService.GetInAppNotifications"),
              new MethodName(
                  "google.internal.paisa.v1.billpay.PaisaFrontendBillpayService.GetMandateEntryPointNavigation"),
              new MethodName(
                  "google.internal.paisa.v1.billpay.PaisaFrontendBillpayService.GetMatchingRechargePlans"),
              new MethodName(
                  "google.internal.paisa.v1.billpay.PaisaFrontendBillpayService.GetMerchantLandingPage"),
              new MethodName(
                  "google.internal.paisa.v1.billpay.PaisaFrontendBillpayService.GetMobilePlans"),
              new MethodName(
                  "google.internal.paisa.v1.billpay.PaisaFrontendBillpayService.GetOperatorById"),
              new MethodName(
                  "google.internal.paisa.v1.billpay.PaisaFrontendBillpayService.GetPayflowUiConfig"),
              new MethodName(
                  "google.internal.paisa.v1.billpay.PaisaFrontendBillpayService.GetSubscriptionsWithActions"),
              new MethodName(
                  "google.internal.paisa.v1.billpay.PaisaFrontendBillpayService.InitiateBillPayment"),
              new MethodName(
                  "google.internal.paisa.v1.billpay.PaisaFrontendBillpayService.ListCatalogItems"),
              new MethodName(
                  "google.internal.paisa.v1.billpay.PaisaFrontendBillpayService.ListOperatorCategories"),
              new MethodName(
                  "google.internal.paisa.v1.billpay.PaisaFrontendBillpayService.ListSubscriptions"),
              new MethodName(
                  "google.internal.paisa.v1.billpay.PaisaFrontendBillpayService.ProcessSubscriptionInferences"),
              new MethodName(
                  "google.internal.paisa.v1.billpay.PaisaFrontendBillpayService.RefreshBills"),
              new MethodName(
                  "google.internal.paisa.v1.billpay.PaisaFrontendBillpayService.RevokeBillPayMandate"),
              new MethodName(
                  "google.internal.paisa.v1.billpay.PaisaFrontendBillpayService.UpdatePayable"),
              new MethodName(
                  "google.internal.paisa.v1.billpay.PaisaFrontendBillpayService.ValidateBillPayment"),
              new MethodName(
                  "google.internal.paisa.v1.cache.account.GPayFrontendCacheAccountService.GetCacheAccount"),
              new MethodName(
                  "google.internal.paisa.v1.cache.account.GPayFrontendCacheAccountService.GetCacheSignupStatus"),
              new MethodName(
                  "google.internal.paisa.v1.cache.account.GPayFrontendCacheAccountService.GetPermission"),
              new MethodName(
                  "google.internal.paisa.v1.cache.account.GPayFrontendCacheAccountService.ListCacheAccounts"),
              new MethodName(
                  "google.internal.paisa.v1.cache.account.GPayFrontendCacheAccountService.ListCacheDocumentMetadata"),
              new MethodName(
                  "google.internal.paisa.v1.cache.account.GPayFrontendCacheAccountService.SetCardPin"),
              new MethodName(
                  "google.internal.paisa.v1.capabilities.PaisaFrontendCapabilitySyncService.ListContactCapabilities"),
              new MethodName(
                  "google.internal.paisa.v1.consumerpayment.cbdc_frontend_service.CbdcFrontendService.DeregisterWallet"),
              new MethodName(
                  "google.internal.paisa.v1.consumerpayment.cbdc_frontend_service.CbdcFrontendService.FetchWalletInfo"),
              new MethodName(
                  "google.internal.paisa.v1.consumerpayment.cbdc_frontend_service.CbdcFrontendService.ForgotWalletPin"),
              new MethodName(
                  "google.internal.paisa.v1.consumerpayment.cbdc_frontend_service.CbdcFrontendService.GenerateOtp"),
              new MethodName(
                  "google.internal.paisa.v1.consumerpayment.cbdc_frontend_service.CbdcFrontendService.GetWalletKey"),
              new MethodName(
                  "google.internal.paisa.v1.consumerpayment.cbdc_frontend_service.CbdcFrontendService.ReactivateWallet"),
              new MethodName(
                  "google.internal.paisa.v1.consumerpayment.cbdc_frontend_service.CbdcFrontendService.RegisterWallet"),
              new MethodName(
                  "google.internal.paisa.v1.consumerpayment.cbdc_frontend_service.CbdcFrontendService.SetWalletPin"),
              new MethodName(
                  "google.internal.paisa.v1.consumerpayment.cbdc_frontend_service.CbdcFrontendService.SyncWalletStatus"),
              new MethodName(
                  "google.internal.paisa.v1.consumerpayment.cbdc_frontend_service.CbdcFrontendService.UnloadWallet"),
              new MethodName(
                  "google.internal.paisa.v1.consumerpayment.cbdc_frontend_service.CbdcFrontendService.UpdateKyc"),
              new MethodName(
                  "google.internal.paisa.v1.consumerpayment.consumer_payment_frontend_service.ConsumerPaymentFrontendService.AcceptPendingPayment"),
              new MethodName(
                  "google.internal.paisa.v1.consumerpayment.consumer_payment_frontend_service.ConsumerPaymentFrontendService.AcceptPendingRemittance"),
              new MethodName(
                  "google.internal.paisa.v1.consumerpayment.consumer_payment_frontend_service.ConsumerPaymentFrontendService.ActivateUpiLiteOffline"),
              new MethodName(
                  "google.internal.paisa.v1.consumerpayment.consumer_payment_frontend_service.ConsumerPaymentFrontendService.BulkRequestMoney"),
              new MethodName(
                  "google.internal.paisa.v1.consumerpayment.consumer_payment_frontend_service.ConsumerPaymentFrontendService.CancelMoneyRequest"),
              new MethodName(
                  "google.internal.paisa.v1.consumerpayment.consumer_payment_frontend_service.ConsumerPaymentFrontendService.CancelPendingPayment"),
              new MethodName(
                  "google.internal.paisa.v1.consumerpayment.consumer_payment_frontend_service.ConsumerPaymentFrontendService.CancelRecurringRemittance"),
              new MethodName(
                  "google.internal.paisa.v1.consumerpayment.consumer_payment_frontend_service.ConsumerPaymentFrontendService.CheckRemittanceEligibility"),
              new MethodName(
                  "google.internal.paisa.v1.consumerpayment.consumer_payment_frontend_service.ConsumerPaymentFrontendService.CreateRemittanceAccount"),
              new MethodName(
                  "google.internal.paisa.v1.consumerpayment.consumer_payment_frontend_service.ConsumerPaymentFrontendService.DeactivateUpiLiteOffline"),
              new MethodName(
                  "google.internal.paisa.v1.consumerpayment.consumer_payment_frontend_service.ConsumerPaymentFrontendService.DeclinePendingRemittance"),
              new MethodName(
                  "google.internal.paisa.v1.consumerpayment.consumer_payment_frontend_service.ConsumerPaymentFrontendService.Deposit"),
              new MethodName(
                  "google.internal.paisa.v1.consumerpayment.consumer_payment_frontend_service.ConsumerPaymentFrontendService.DeregisterUpiLiteAccount"),
              new MethodName(
                  "google.internal.paisa.v1.consumerpayment.consumer_payment_frontend_service.ConsumerPaymentFrontendService.GetAllPaymentOptions"),
              new MethodName(
                  "google.internal.paisa.v1.consumerpayment.consumer_payment_frontend_service.ConsumerPaymentFrontendService.GetBulkRequestMoneyDetails"),
              new MethodName(
                  "google.internal.paisa.v1.consumerpayment.consumer_payment_frontend_service.ConsumerPaymentFrontendService.GetDepositOptions"),
              new MethodName(
                  "google.internal.paisa.v1.consumerpayment.consumer_payment_frontend_service.ConsumerPaymentFrontendService.GetDeregisterUpiLiteDetails"),
              new MethodName(
                  "google.internal.paisa.v1.consumerpayment.consumer_payment_frontend_service.ConsumerPaymentFrontendService.GetEarnSimulation"),
              new MethodName(
                  "google.internal.paisa.v1.consumerpayment.consumer_payment_frontend_service.ConsumerPaymentFrontendService.GetEarnedReward"),
              new MethodName(
                  "google.internal.paisa.v1.consumerpayment.consumer_payment_frontend_service.ConsumerPaymentFrontendService.GetEligibleEmiOptions"),
              new MethodName(
                  "google.internal.paisa.v1.consumerpayment.consumer_payment_frontend_service.ConsumerPaymentFrontendService.GetLinkedRemittanceAccounts"),
              new MethodName(
                  "google.internal.paisa.v1.consumerpayment.consumer_payment_frontend_service.ConsumerPaymentFrontendService.GetLiteAccountState"),
              new MethodName(
                  "google.internal.paisa.v1.consumerpayment.consumer_payment_frontend_service.ConsumerPaymentFrontendService.GetLiteEligibleOptions"),
              new MethodName(
                  "google.internal.paisa.v1.consumerpayment.consumer_payment_frontend_service.ConsumerPaymentFrontendService.GetPaymentDeductionOptions"),
              new MethodName(
                  "google.internal.paisa.v1.consumerpayment.consumer_payment_frontend_service.ConsumerPaymentFrontendService.GetRemittanceQuoteDetails"),
              new MethodName(
                  "google.internal.paisa.v1.consumerpayment.consumer_payment_frontend_service.ConsumerPaymentFrontendService.GetRemittanceQuotes"),
              new MethodName(
                  "google.internal.paisa.v1.consumerpayment.consumer_payment_frontend_service.ConsumerPaymentFrontendService.GetRemittanceReceipt"),
              new MethodName(
                  "google.internal.paisa.v1.consumerpayment.consumer_payment_frontend_service.ConsumerPaymentFrontendService.GetRequestMoneyDetails"),
              new MethodName(
                  "google.internal.paisa.v1.consumerpayment.consumer_payment_frontend_service.ConsumerPaymentFrontendService.GetSelfTransferOptions"),
              new MethodName(
                  "google.internal.paisa.v1.consumerpayment.consumer_payment_frontend_service.ConsumerPaymentFrontendService.GetSendOptions"),
              new MethodName(
                  "google.internal.paisa.v1.consumerpayment.consumer_payment_frontend_service.ConsumerPaymentFrontendService.GetSettleOptions"),
              new MethodName(
                  "google.internal.paisa.v1.consumerpayment.consumer_payment_frontend_service.ConsumerPaymentFrontendService.GetUpiLiteAccountDetails"),
              new MethodName(
                  "google.internal.paisa.v1.consumerpayment.consumer_payment_frontend_service.ConsumerPaymentFrontendService.GetUpiLiteChallenges"),
              new MethodName(
                  "google.internal.paisa.v1.consumerpayment.consumer_payment_frontend_service.ConsumerPaymentFrontendService.GetUpiLiteLienAmount"),
              new MethodName(
                  "google.internal.paisa.v1.consumerpayment.consumer_payment_frontend_service.ConsumerPaymentFrontendService.GetWithdrawOptions"),
              new MethodName(
                  "google.internal.paisa.v1.consumerpayment.consumer_payment_frontend_service.ConsumerPaymentFrontendService.LinkRemittanceAccount"),
              new MethodName(
                  "google.internal.paisa.v1.consumerpayment.consumer_payment_frontend_service.ConsumerPaymentFrontendService.LoadMoney"),
              new MethodName(
                  "google.internal.paisa.v1.consumerpayment.consumer_payment_frontend_service.ConsumerPaymentFrontendService.Ping"),
              new MethodName(
                  "google.internal.paisa.v1.consumerpayment.consumer_payment_frontend_service.ConsumerPaymentFrontendService.PostUpiLiteStateUpdate"),
              new MethodName(
                  "google.internal.paisa.v1.consumerpayment.consumer_payment_frontend_service.ConsumerPaymentFrontendService.PrepareSend"),
              new MethodName(
                  "google.internal.paisa.v1.consumerpayment.consumer_payment_frontend_service.ConsumerPaymentFrontendService.PrepareSettle"),
              new MethodName(
                  "google.internal.paisa.v1.consumerpayment.consumer_payment_frontend_service.ConsumerPaymentFrontendService.ReactivateUpiLite"),
              new MethodName(
                  "google.internal.paisa.v1.consumerpayment.consumer_payment_frontend_service.ConsumerPaymentFrontendService.RegisterUpiLiteAccount"),
              new MethodName(
                  "google.internal.paisa.v1.consumerpayment.consumer_payment_frontend_service.ConsumerPaymentFrontendService.RejectMoneyRequest"),
              new MethodName(
                  "google.internal.paisa.v1.consumerpayment.consumer_payment_frontend_service.ConsumerPaymentFrontendService.Remit"),
              new MethodName(
                  "google.internal.paisa.v1.consumerpayment.consumer_payment_frontend_service.ConsumerPaymentFrontendService.RequestMoney"),
              new MethodName(
                  "google.internal.paisa.v1.consumerpayment.consumer_payment_frontend_service.ConsumerPaymentFrontendService.ResolveActorAndGetSendOptions"),
              new MethodName(
                  "google.internal.paisa.v1.consumerpayment.consumer_payment_frontend_service.ConsumerPaymentFrontendService.SelectEmiOption"),
              new MethodName(
                  "google.internal.paisa.v1.consumerpayment.consumer_payment_frontend_service.ConsumerPaymentFrontendService.SelfTransfer"),
              new MethodName(
                  "google.internal.paisa.v1.consumerpayment.consumer_payment_frontend_service.ConsumerPaymentFrontendService.Send"),
              new MethodName(
                  "google.internal.paisa.v1.consumerpayment.consumer_payment_frontend_service.ConsumerPaymentFrontendService.Settle"),
              new MethodName(
                  "google.internal.paisa.v1.consumerpayment.consumer_payment_frontend_service.ConsumerPaymentFrontendService.SyncUpiLiteOfflinePayments"),
              new MethodName(
                  "google.internal.paisa.v1.consumerpayment.consumer_payment_frontend_service.ConsumerPaymentFrontendService.TransferOutUpiLiteBalance"),
              new MethodName(
                  "google.internal.paisa.v1.consumerpayment.consumer_payment_frontend_service.ConsumerPaymentFrontendService.UnlinkRemittanceAccount"),
              new MethodName(
                  "google.internal.paisa.v1.consumerpayment.consumer_payment_frontend_service.ConsumerPaymentFrontendService.ValidateInternationalQrAndResolveActor"),
              new MethodName(
                  "google.internal.paisa.v1.consumerpayment.consumer_payment_frontend_service.ConsumerPaymentFrontendService.Withdraw"),
              new MethodName(
                  "google.internal.paisa.v1.consumerpayment.delegatepayment_service.DelegatePaymentService.AddDelegateRelationship"),
              new MethodName(
                  "google.internal.paisa.v1.consumerpayment.delegatepayment_service.DelegatePaymentService.ApproveDelegatePaymentRequest"),
              new MethodName(
                  "google.internal.paisa.v1.consumerpayment.delegatepayment_service.DelegatePaymentService.ApproveDelegateRelationship"),
              new MethodName(
                  "google.internal.paisa.v1.consumerpayment.delegatepayment_service.DelegatePaymentService.DeclineDelegatePaymentRequest"),
              new MethodName(
                  "google.internal.paisa.v1.consumerpayment.delegatepayment_service.DelegatePaymentService.DeleteDelegateRelationship"),
              new MethodName(
                  "google.internal.paisa.v1.consumerpayment.delegatepayment_service.DelegatePaymentService.GetDelegatePaymentStatus"),
              new MethodName(
                  "google.internal.paisa.v1.consumerpayment.delegatepayment_service.DelegatePaymentService.GetDelegateRelationshipsDetails"),
              new MethodName(
                  "google.internal.paisa.v1.consumerpayment.delegatepayment_service.DelegatePaymentService.RegisterDelegateInstrument"),
              new MethodName(
                  "google.internal.paisa.v1.consumerpayment.delegatepayment_service.DelegatePaymentService.RejectDelegateRelationship"),
              new MethodName(
                  "google.internal.paisa.v1.consumerpayment.delegatepayment_service.DelegatePaymentService.RequestDelegatePayment"),
              new MethodName(
                  "google.internal.paisa.v1.consumerpayment.delegatepayment_service.DelegatePaymentService.UpdateDelegateRelationship"),
              new MethodName(
                  "google.internal.paisa.v1.consumerpayment.delegatepayment_service.DelegatePaymentService.VerifyDelegateParticipantsInfo"),
              new MethodName(
                  "google.internal.paisa.v1.consumerpayment.upi_bio_auth_service.UpiBioAuthService.ActivateBioAuth"),
              new MethodName(
                  "google.internal.paisa.v1.consumerpayment.upi_bio_auth_service.UpiBioAuthService.BulkSyncBioAuthStatus"),
              new MethodName(
                  "google.internal.paisa.v1.consumerpayment.upi_bio_auth_service.UpiBioAuthService.SyncBioAuthStatus"),
              new MethodName(
                  "google.internal.paisa.v1.consumerpayment.upi_help_service.UpiHelpService.CreateSession"),
              new MethodName(
                  "google.internal.paisa.v1.consumerpayment.upivoucher_service.UpiVoucherService.GetUpiVoucherCreationConfig"),
              new MethodName(
                  "google.internal.paisa.v1.consumerpayment.upivoucher_service.UpiVoucherService.ListUpiVouchers"),
              new MethodName(
                  "google.internal.paisa.v1.conversation.PaisaFrontendConversationService.CreateMessage"),
              new MethodName(
                  "google.internal.paisa.v1.conversation.PaisaFrontendConversationService.CreateTextMessage"),
              new MethodName(
                  "google.internal.paisa.v1.conversation.PaisaFrontendConversationService.DeleteChatMessage"),
              new MethodName(
                  "google.internal.paisa.v1.conversation.PaisaFrontendConversationService.GetConversationUiUpdate"),
              new MethodName(
                  "google.internal.paisa.v1.conversation.PaisaFrontendConversationService.GetDynamicRedirectUrl"),
              new MethodName(
                  "google.internal.paisa.v1.conversation.PaisaFrontendConversationService.ListCardsByConversation"),
              new MethodName(
                  "google.internal.paisa.v1.conversation.PaisaFrontendConversationService.ListCardsById"),
              new MethodName(
                  "google.internal.paisa.v1.conversation.PaisaFrontendConversationService.ListConversationClientStates"),
              new MethodName(
                  "google.internal.paisa.v1.conversation.PaisaFrontendConversationService.ListConversationGroups"),
              new MethodName(
                  "google.internal.paisa.v1.conversation.PaisaFrontendConversationService.ListConversationInfo"),
              new MethodName(
                  "google.internal.paisa.v1.conversation.PaisaFrontendConversationService.ListConversationInfoByExternalRefs"),
              new MethodName(
                  "google.internal.paisa.v1.conversation.PaisaFrontendConversationService.ListConversationInfoByIds"),
              new MethodName(
                  "google.internal.paisa.v1.conversation.PaisaFrontendConversationService.ListConversationInfoByPhoneNumbers"),
              new MethodName(
                  "google.internal.paisa.v1.conversation.PaisaFrontendConversationService.ListOrderCards"),
              new MethodName(
                  "google.internal.paisa.v1.conversation.PaisaFrontendConversationService.ListSearchResults"),
              new MethodName(
                  "google.internal.paisa.v1.conversation.PaisaFrontendConversationService.PutConversationClientStates"),
              new MethodName(
                  "google.internal.paisa.v1.discovery.PaisaFrontendDiscoveryService.ListBusinessCategories"),
              new MethodName(
                  "google.internal.paisa.v1.discovery.PaisaFrontendDiscoveryService.ListEntityDisplayByIds"),
              new MethodName(
                  "google.internal.paisa.v1.discovery.PaisaFrontendDiscoveryService.ListEntityDisplayForPhonebook"),
              new MethodName(
                  "google.internal.paisa.v1.discovery.PaisaFrontendDiscoveryService.ListEntityDisplayGroups"),
              new MethodName(
                  "google.internal.paisa.v1.discovery.PaisaFrontendDiscoveryService.UpdateAndFetchEntityState"),
              new MethodName(
                  "google.internal.paisa.v1.discovery.PaisaFrontendSherlockService.GenerateSherlockTurn"),
              new MethodName(
                  "google.internal.paisa.v1.discovery.PaisaFrontendSherlockService.GenerateTurn"),
              new MethodName(
                  "google.internal.paisa.v1.discovery.PaisaFrontendSherlockService.GetSpendInsights"),
              new MethodName(
                  "google.internal.paisa.v1.discovery.PaisaFrontendSherlockService.ListInsights"),
              new MethodName(
                  "google.internal.paisa.v1.discovery.PaisaFrontendSherlockService.ListSessions"),
              new MethodName(
                  "google.internal.paisa.v1.discovery.PaisaFrontendSherlockService.ListTurns"),
              new MethodName(
                  "google.internal.paisa.v1.discovery.PaisaFrontendSherlockService.SubmitInsightFeedback"),
              new MethodName(
                  "google.internal.paisa.v1.discovery.PaisaFrontendSherlockService.SynthesizeAudio"),
              new MethodName(
                  "google.internal.paisa.v1.finance.PaisaFrontendFinanceService.CreateCardAuthentication"),
              new MethodName(
                  "google.internal.paisa.v1.finance.PaisaFrontendFinanceService.CreateUserOrder"),
              new MethodName(
                  "google.internal.paisa.v1.finance.PaisaFrontendFinanceService.DisputeUserOrder"),
              new MethodName(
                  "google.internal.paisa.v1.finance.PaisaFrontendFinanceService.ExtractFeaturesFromSmses"),
              new MethodName(
                  "google.internal.paisa.v1.finance.PaisaFrontendFinanceService.GenerateOtpCardPayment"),
              new MethodName(
                  "google.internal.paisa.v1.finance.PaisaFrontendFinanceService.GetEntityAvailability"),
              new MethodName(
                  "google.internal.paisa.v1.finance.PaisaFrontendFinanceService.GetTransactionsStatementContent"),
              new MethodName(
                  "google.internal.paisa.v1.finance.PaisaFrontendFinanceService.ListBankBranchInfo"),
              new MethodName(
                  "google.internal.paisa.v1.finance.PaisaFrontendFinanceService.MakeImaliPayment"),
              new MethodName(
                  "google.internal.paisa.v1.finance.PaisaFrontendFinanceService.ReportSpam"),
              new MethodName(
                  "google.internal.paisa.v1.gifting.PaisaFrontendGiftingService.ClaimGift"),
              new MethodName(
                  "google.internal.paisa.v1.gifting.PaisaFrontendGiftingService.ListGiftables"),
              new MethodName(
                  "google.internal.paisa.v1.gifting.PaisaFrontendGiftingService.SendGift"),
              new MethodName(
                  "google.internal.paisa.v1.gold.PaisaFrontendGoldService.GetGoldAccountDetails"),
              new MethodName(
                  "google.internal.paisa.v1.gold.PaisaFrontendGoldService.LockGoldPrice"),
              new MethodName(
                  "google.internal.paisa.v1.gold.PaisaFrontendGoldService.RegisterUserWithGoldVendor"),
              new MethodName(
                  "google.internal.paisa.v1.groups.PaisaFrontendGroupService.BulkUpdateGroupExpenseItems"),
              new MethodName(
                  "google.internal.paisa.v1.groups.PaisaFrontendGroupService.CreateAndShareRedLuckyPacket"),
              new MethodName(
                  "google.internal.paisa.v1.groups.PaisaFrontendGroupService.CreateGroup"),
              new MethodName(
                  "google.internal.paisa.v1.groups.PaisaFrontendGroupService.CreateGroupExpense"),
              new MethodName(
                  "google.internal.paisa.v1.groups.PaisaFrontendGroupService.GetActorGroupInfo"),
              new MethodName(
                  "google.internal.paisa.v1.groups.PaisaFrontendGroupService.GetGroup"),
              new MethodName(
                  "google.internal.paisa.v1.groups.PaisaFrontendGroupService.GetGroupExpense"),
              new MethodName(
                  "google.internal.paisa.v1.groups.PaisaFrontendGroupService.GetGroupExpenseTrackerSummary"),
              new MethodName(
                  "google.internal.paisa.v1.groups.PaisaFrontendGroupService.GetOrCreateInviteLink"),
              new MethodName(
                  "google.internal.paisa.v1.groups.PaisaFrontendGroupService.GrabAndGetLuckyPacket"),
              new MethodName(
                  "google.internal.paisa.v1.groups.PaisaFrontendGroupService.JoinGroup"),
              new MethodName(
                  "google.internal.paisa.v1.groups.PaisaFrontendGroupService.ListExpenseItemsWithPeerActor"),
              new MethodName(
                  "google.internal.paisa.v1.groups.PaisaFrontendGroupService.NotInterestedInGroup"),
              new MethodName(
                  "google.internal.paisa.v1.groups.PaisaFrontendGroupService.ParseReceipt"),
              new MethodName(
                  "google.internal.paisa.v1.groups.PaisaFrontendGroupService.PeekGroup"),
              new MethodName(
                  "google.internal.paisa.v1.groups.PaisaFrontendGroupService.ReportGroupSpam"),
              new MethodName(
                  "google.internal.paisa.v1.groups.PaisaFrontendGroupService.RevokeInviteLink"),
              new MethodName(
                  "google.internal.paisa.v1.groups.PaisaFrontendGroupService.SendGroupExpenseReminders"),
              new MethodName(
                  "google.internal.paisa.v1.groups.PaisaFrontendGroupService.ShareLuckyPacket"),
              new MethodName(
                  "google.internal.paisa.v1.groups.PaisaFrontendGroupService.UpdateGroup"),
              new MethodName(
                  "google.internal.paisa.v1.groups.PaisaFrontendGroupService.UpdateGroupExpense"),
              new MethodName(
                  "google.internal.paisa.v1.groups.PaisaFrontendGroupService.UpdateGroupExpenseItem"),
              new MethodName(
                  "google.internal.paisa.v1.help.PaisaFrontendHelpService.CreateTicket"),
              new MethodName(
                  "google.internal.paisa.v1.help.PaisaFrontendHelpService.GetChatBotActorId"),
              new MethodName(
                  "google.internal.paisa.v1.help.PaisaFrontendHelpService.GetContextualHelpConfiguration"),
              new MethodName(
                  "google.internal.paisa.v1.help.PaisaFrontendHelpService.GetContextualHelpPage"),
              new MethodName(
                  "google.internal.paisa.v1.help.PaisaFrontendHelpService.GetGroupedTicketCreationOptions"),
              new MethodName(
                  "google.internal.paisa.v1.help.PaisaFrontendHelpService.GetHatsSurvey"),
              new MethodName(
                  "google.internal.paisa.v1.help.PaisaFrontendHelpService.GetSmartHelpMessageSupportedLanguagesPageContent"),
              new MethodName(
                  "google.internal.paisa.v1.help.PaisaFrontendHelpService.GetTicket"),
              new MethodName(
                  "google.internal.paisa.v1.help.PaisaFrontendHelpService.GetTicketCreationOptions"),
              new MethodName(
                  "google.internal.paisa.v1.help.PaisaFrontendHelpService.ListActiveAlerts"),
              new MethodName(
                  "google.internal.paisa.v1.help.PaisaFrontendHelpService.ListPredictedUserIssues"),
              new MethodName(
                  "google.internal.paisa.v1.help.PaisaFrontendHelpService.ListSmartHelpConversationEntities"),
              new MethodName(
                  "google.internal.paisa.v1.help.PaisaFrontendHelpService.ListSmartHelpMessageSuggestions"),
              new MethodName(
                  "google.internal.paisa.v1.help.PaisaFrontendHelpService.ListSuggestedHelpResource"),
              new MethodName(
                  "google.internal.paisa.v1.help.PaisaFrontendHelpService.ListTicketCreationOptionCards"),
              new MethodName(
                  "google.internal.paisa.v1.help.PaisaFrontendHelpService.ListTickets"),
              new MethodName(
                  "google.internal.paisa.v1.help.PaisaFrontendHelpService.PerformTicketAction"),
              new MethodName(
                  "google.internal.paisa.v1.help.PaisaFrontendHelpService.SendSmartHelpMessage"),
              new MethodName(
                  "google.internal.paisa.v1.inferencefeedback.InferenceFeedbackFrontendService.RecordInferenceFeedback"),
              new MethodName(
                  "google.internal.paisa.v1.loyalty.PaisaFrontendLoyaltyService.GetLoyaltyProgress"),
              new MethodName(
                  "google.internal.paisa.v1.mandate.PaisaFrontendMandateService.GetCreateMandateOptions"),
              new MethodName(
                  "google.internal.paisa.v1.mandate.PaisaFrontendMandateService.GetIssuerMandateDetails"),
              new MethodName(
                  "google.internal.paisa.v1.mandate.PaisaFrontendMandateService.GetMandate"),
              new MethodName(
                  "google.internal.paisa.v1.mandate.PaisaFrontendMandateService.GetMandateActions"),
              new MethodName(
                  "google.internal.paisa.v1.mandate.PaisaFrontendMandateService.GetMandateHelpContent"),
              new MethodName(
                  "google.internal.paisa.v1.mandate.PaisaFrontendMandateService.ListBankMandates"),
              new MethodName(
                  "google.internal.paisa.v1.mandate.PaisaFrontendMandateService.ListMandates"),
              new MethodName(
                  "google.internal.paisa.v1.mandate.PaisaFrontendMandateService.PortInMandate"),
              new MethodName(
                  "google.internal.paisa.v1.mandate.PaisaFrontendMandateService.ProcessMandateLink"),
              new MethodName(
                  "google.internal.paisa.v1.mandate.PaisaFrontendMandateService.UpdateMandate"),
              new MethodName(
                  "google.internal.paisa.v1.media.GPayFrontendMediaService.CreateImage"),
              new MethodName(
                  "google.internal.paisa.v1.media.GPayFrontendMediaService.DeleteImage"),
              new MethodName(
                  "google.internal.paisa.v1.microapps.PaisaFrontendMicroappsService.BatchGetMicroapps"),
              new MethodName(
                  "google.internal.paisa.v1.microapps.PaisaFrontendMicroappsService.CreateMicroappsOrder"),
              new MethodName(
                  "google.internal.paisa.v1.microapps.PaisaFrontendMicroappsService.CreateMicroappsPeerOrder"),
              new MethodName(
                  "google.internal.paisa.v1.microapps.PaisaFrontendMicroappsService.DeleteMicroappsOrder"),
              new MethodName(
                  "google.internal.paisa.v1.microapps.PaisaFrontendMicroappsService.GetIdentityToken"),
              new MethodName(
                  "google.internal.paisa.v1.microapps.PaisaFrontendMicroappsService.GetMicroapp"),
              new MethodName(
                  "google.internal.paisa.v1.microapps.PaisaFrontendMicroappsService.GetMicroappsWarmupSuggestions"),
              new MethodName(
                  "google.internal.paisa.v1.microapps.PaisaFrontendMicroappsService.GetUserMicroappProfile"),
              new MethodName(
                  "google.internal.paisa.v1.microapps.PaisaFrontendMicroappsService.ListBundleManifestSuggestions"),
              new MethodName(
                  "google.internal.paisa.v1.microapps.PaisaFrontendMicroappsService.ListMicroappNotificationPreferences"),
              new MethodName(
                  "google.internal.paisa.v1.microapps.PaisaFrontendMicroappsService.ListMicroappOffers"),
              new MethodName(
                  "google.internal.paisa.v1.microapps.PaisaFrontendMicroappsService.NotifyUserMicroappUsage"),
              new MethodName(
                  "google.internal.paisa.v1.microapps.PaisaFrontendMicroappsService.SignJwt"),
              new MethodName(
                  "google.internal.paisa.v1.microapps.PaisaFrontendMicroappsService.UpdateMicroappPrimerConsent"),
              new MethodName(
                  "google.internal.paisa.v1.microapps.PaisaFrontendMicroappsService.UpdateUserMicroappProfile"),
              new MethodName(
                  "google.internal.paisa.v1.moments.MomentsFrontendService.ListActiveMoments"),
              new MethodName(
                  "google.internal.paisa.v1.moments.MomentsFrontendService.StreamGenerateContent"),
              new MethodName(
                  "google.internal.paisa.v1.moments.editservice.PaisaFrontendEditService.ApplyTransactionEdit"),
              new MethodName(
                  "google.internal.paisa.v1.moments.editservice.PaisaFrontendEditService.DeleteTransaction"),
              new MethodName(
                  "google.internal.paisa.v1.moments.fop.FopFrontendService.GetUserExtractedTransactionFops"),
              new MethodName(
                  "google.internal.paisa.v1.moments.fop.FopFrontendService.UpdateUserExtractedTransactionFopVisibility"),
              new MethodName(
                  "google.internal.paisa.v1.moments.smsingestion.SmsIngestionFrontendService.IngestSms"),
              new MethodName(
                  "google.internal.paisa.v1.moments.syncprogress.SyncProgressFrontendService.GetSyncProgress"),
              new MethodName(
                  "google.internal.paisa.v1.notification.PaisaFrontendNotificationService.FetchNotificationMessageByHandle"),
              new MethodName(
                  "google.internal.paisa.v1.notification.PaisaFrontendNotificationService.ListUserCacheNotificationPreferences"),
              new MethodName(
                  "google.internal.paisa.v1.notification.PaisaFrontendNotificationService.ListUserNotificationPreferences"),
              new MethodName(
                  "google.internal.paisa.v1.notification.PaisaFrontendNotificationService.UpdateUserNotificationPreferences"),
              new MethodName(
                  "google.internal.paisa.v1.offer.PaisaFrontendOfferService.ApplyReferralId"),
              new MethodName(
                  "google.internal.paisa.v1.offer.PaisaFrontendOfferService.ClaimUserRewards"),
              new MethodName(
                  "google.internal.paisa.v1.offer.PaisaFrontendOfferService.ExpressTreatmentIntent"),
              new MethodName(
                  "google.internal.paisa.v1.offer.PaisaFrontendOfferService.GetUserReferralData"),
              new MethodName(
                  "google.internal.paisa.v1.offer.PaisaFrontendOfferService.ListRewardStreams"),
              new MethodName(
                  "google.internal.paisa.v1.offer.PaisaFrontendOfferService.ListUserOffers"),
              new MethodName(
                  "google.internal.paisa.v1.offlinepayments.PaisaFrontendOfflinepaymentsService.RefreshUserIdentityBundle"),
              new MethodName(
                  "google.internal.paisa.v1.otpverification.PaisaFrontendOtpVerificationService.FinishOtpVerification"),
              new MethodName(
                  "google.internal.paisa.v1.otpverification.PaisaFrontendOtpVerificationService.StartOtpVerification"),
              new MethodName(
                  "google.internal.paisa.v1.presentation.PaisaFrontendPresentationService.CreateInAppMessagingPresentationImpression"),
              new MethodName(
                  "google.internal.paisa.v1.presentation.PaisaFrontendPresentationService.GetAppPresentation"),
              new MethodName(
                  "google.internal.paisa.v1.presentation.PaisaFrontendPresentationService.GetInAppMessagingPresentation"),
              new MethodName(
                  "google.internal.paisa.v1.presentation.PaisaFrontendPresentationService.GetProfileAssetConfig"),
              new MethodName(
                  "google.internal.paisa.v1.presentation.PaisaFrontendPresentationService.GetProfileFopModulePresentation"),
              new MethodName(
                  "google.internal.paisa.v1.presentation.PaisaFrontendPresentationService.GetTreatmentForPreview"),
              new MethodName(
                  "google.internal.paisa.v1.presentation.PaisaFrontendPresentationService.GetWidgetLayout"),
              new MethodName(
                  "google.internal.paisa.v1.presentation.PaisaFrontendPresentationService.ListSuggestedChannels"),
              new MethodName(
                  "google.internal.paisa.v1.presentation.PaisaFrontendPresentationService.ListTransientPresentations"),
              new MethodName(
                  "google.internal.paisa.v1.referral.PaisaFrontendReferralService.GetReferralFdlShareData"),
              new MethodName(
                  "google.internal.paisa.v1.referral.PaisaFrontendReferralService.GetRetentionReferralPendingActions"),
              new MethodName(
                  "google.internal.paisa.v1.referral.PaisaFrontendReferralService.ListReferees"),
              new MethodName(
                  "google.internal.paisa.v1.scanner.PaisaFrontendScannerService.CheckUrlSafety"),
              new MethodName(
                  "google.internal.paisa.v1.scanner.PaisaFrontendScannerService.DecodeArImage"),
              new MethodName(
                  "google.internal.paisa.v1.scanner.PaisaFrontendScannerService.GenerateSharingQrImage"),
              new MethodName(
                  "google.internal.paisa.v1.scanner.PaisaFrontendScannerService.ParseQrCode"),
              new MethodName(
                  "google.internal.paisa.v1.scanner.PaisaFrontendScannerService.ReportQrScan"),
              new MethodName(
                  "google.internal.paisa.v1.simulator.PaisaFrontendSimulatorService.DeleteCardToken"),
              new MethodName(
                  "google.internal.paisa.v1.simulator.PaisaFrontendSimulatorService.ListTokenizedCards"),
              new MethodName(
                  "google.internal.paisa.v1.simulator.PaisaFrontendSimulatorService.RetrieveInAppPaymentCredential"),
              new MethodName(
                  "google.internal.paisa.v1.simulator.PaisaFrontendSimulatorService.TokenizeCard"),
              new MethodName(
                  "google.internal.paisa.v1.social.PaisaFrontendSocialService.CreateExternalSharingLink"),
              new MethodName(
                  "google.internal.paisa.v1.social.PaisaFrontendSocialService.CreateInAppSharingMessage"),
              new MethodName(
                  "google.internal.paisa.v1.social.PaisaFrontendSocialService.GetBlockedPeers"),
              new MethodName(
                  "google.internal.paisa.v1.social.PaisaFrontendSocialService.GetReportActorCategories"),
              new MethodName(
                  "google.internal.paisa.v1.social.PaisaFrontendSocialService.ListInviteSuggestions"),
              new MethodName(
                  "google.internal.paisa.v1.social.PaisaFrontendSocialService.ReportActor"),
              new MethodName(
                  "google.internal.paisa.v1.social.PaisaFrontendSocialService.UpdatePeerBlockStatus"),
              new MethodName(
                  "google.internal.paisa.v1.tezcode.PaisaFrontendTezCodeService.DecodeTezCode"),
              new MethodName(
                  "google.internal.paisa.v1.tezcode.PaisaFrontendTezCodeService.GetBarhopperModel"),
              new MethodName(
                  "google.internal.paisa.v1.tezcode.PaisaFrontendTezCodeService.GetOrCreateTezCode"),
              new MethodName(
                  "google.internal.paisa.v1.user.account.PaisaFrontEndUserAccountService.GetConfigs"),
              new MethodName(
                  "google.internal.paisa.v1.user.account.PaisaFrontendUserAacountService.GetConfigs"),
              new MethodName(
                  "google.internal.paisa.v1.user.account.PaisaFrontendUserAccountService.DecodeQRToken"),
              new MethodName(
                  "google.internal.paisa.v1.user.account.PaisaFrontendUserAccountService.DeleteQRToken"),
              new MethodName(
                  "google.internal.paisa.v1.user.account.PaisaFrontendUserAccountService.FinishSurvey"),
              new MethodName(
                  "google.internal.paisa.v1.user.account.PaisaFrontendUserAccountService.GetAnalyticsMetadata"),
              new MethodName(
                  "google.internal.paisa.v1.user.account.PaisaFrontendUserAccountService.GetCacheMetadata"),
              new MethodName(
                  "google.internal.paisa.v1.user.account.PaisaFrontendUserAccountService.GetConfigs"),
              new MethodName(
                  "google.internal.paisa.v1.user.account.PaisaFrontendUserAccountService.GetConsumerCohortDetails"),
              new MethodName(
                  "google.internal.paisa.v1.user.account.PaisaFrontendUserAccountService.GetFamilyHub"),
              new MethodName(
                  "google.internal.paisa.v1.user.account.PaisaFrontendUserAccountService.GetInAppRatingEligibility"),
              new MethodName(
                  "google.internal.paisa.v1.user.account.PaisaFrontendUserAccountService.GetOnboardingConfigs"),
              new MethodName(
                  "google.internal.paisa.v1.user.account.PaisaFrontendUserAccountService.GetPaymentProfile"),
              new MethodName(
                  "google.internal.paisa.v1.user.account.PaisaFrontendUserAccountService.GetPinnedProfileStatus"),
              new MethodName(
                  "google.internal.paisa.v1.user.account.PaisaFrontendUserAccountService.GetQRToken"),
              new MethodName(
                  "google.internal.paisa.v1.user.account.PaisaFrontendUserAccountService.GetRestoreEligibility"),
              new MethodName(
                  "google.internal.paisa.v1.user.account.PaisaFrontendUserAccountService.GetUserAppPinStatus"),
              new MethodName(
                  "google.internal.paisa.v1.user.account.PaisaFrontendUserAccountService.GetUserConsent"),
              new MethodName(
                  "google.internal.paisa.v1.user.account.PaisaFrontendUserAccountService.GetUserConsentText"),
              new MethodName(
                  "google.internal.paisa.v1.user.account.PaisaFrontendUserAccountService.GetUserFeatures"),
              new MethodName(
                  "google.internal.paisa.v1.user.account.PaisaFrontendUserAccountService.GetUserInferredLanguagePreferences"),
              new MethodName(
                  "google.internal.paisa.v1.user.account.PaisaFrontendUserAccountService.GetUserState"),
              new MethodName(
                  "google.internal.paisa.v1.user.account.PaisaFrontendUserAccountService.InitiateOnboarding"),
              new MethodName(
                  "google.internal.paisa.v1.user.account.PaisaFrontendUserAccountService.ListSettingStates"),
              new MethodName(
                  "google.internal.paisa.v1.user.account.PaisaFrontendUserAccountService.ListUserGaiaAccountPhoneNumbers"),
              new MethodName(
                  "google.internal.paisa.v1.user.account.PaisaFrontendUserAccountService.ListUserOptInEntries"),
              new MethodName(
                  "google.internal.paisa.v1.user.account.PaisaFrontendUserAccountService.RegisterUser"),
              new MethodName(
                  "google.internal.paisa.v1.user.account.PaisaFrontendUserAccountService.RegisterUserDevice"),
              new MethodName(
                  "google.internal.paisa.v1.user.account.PaisaFrontendUserAccountService.RegisterUserThroughDeviceBinding"),
              new MethodName(
                  "google.internal.paisa.v1.user.account.PaisaFrontendUserAccountService.RemoveUserAccountFromDevice"),
              new MethodName(
                  "google.internal.paisa.v1.user.account.PaisaFrontendUserAccountService.SetUserAppPin"),
              new MethodName(
                  "google.internal.paisa.v1.user.account.PaisaFrontendUserAccountService.StartPhoneVerification"),
              new MethodName(
                  "google.internal.paisa.v1.user.account.PaisaFrontendUserAccountService.SyncUserReachability"),
              new MethodName(
                  "google.internal.paisa.v1.user.account.PaisaFrontendUserAccountService.UpdatePhoneNumberDiscoverability"),
              new MethodName(
                  "google.internal.paisa.v1.user.account.PaisaFrontendUserAccountService.UpdateSettingStates"),
              new MethodName(
                  "google.internal.paisa.v1.user.account.PaisaFrontendUserAccountService.UpdateUserConsent"),
              new MethodName(
                  "google.internal.paisa.v1.user.account.PaisaFrontendUserAccountService.UpdateUserDeviceMetadata"),
              new MethodName(
                  "google.internal.paisa.v1.user.account.PaisaFrontendUserAccountService.UpdateUserFeatures"),
              new MethodName(
                  "google.internal.paisa.v1.user.account.PaisaFrontendUserAccountService.UpdateUserOptInDetails"),
              new MethodName(
                  "google.internal.paisa.v1.user.account.PaisaFrontendUserAccountService.UpdateUserStatus"),
              new MethodName(
                  "google.internal.paisa.v1.user.account.PaisaFrontendUserAccountService.VerifyUserAppPin"),
              new MethodName(
                  "google.internal.paisa.v1.user.account.PaisaFrontendUserAccountService.VerifyUserSanctions"),
              new MethodName(
                  "google.internal.paisa.v1.user.finance.PaisaFrontendUserFinanceService.ActivateUpiInternational"),
              new MethodName(
                  "google.internal.paisa.v1.user.finance.PaisaFrontendUserFinanceService.AddAdditionalVpas"),
              new MethodName(
                  "google.internal.paisa.v1.user.finance.PaisaFrontendUserFinanceService.BatchListUpiBankAccounts"),
              new MethodName(
                  "google.internal.paisa.v1.user.finance.PaisaFrontendUserFinanceService.BatchRegisterInstrument"),
              new MethodName(
                  "google.internal.paisa.v1.user.finance.PaisaFrontendUserFinanceService.BatchRegisterUserWithPsp"),
              new MethodName(
                  "google.internal.paisa.v1.user.finance.PaisaFrontendUserFinanceService.ChangeMpin"),
              new MethodName(
                  "google.internal.paisa.v1.user.finance.PaisaFrontendUserFinanceService.DeactivateUpiInternational"),
              new MethodName(
                  "google.internal.paisa.v1.user.finance.PaisaFrontendUserFinanceService.DeregisterUpiNumber"),
              new MethodName(
                  "google.internal.paisa.v1.user.finance.PaisaFrontendUserFinanceService.FetchPspRegistrationStatus"),
              new MethodName(
                  "google.internal.paisa.v1.user.finance.PaisaFrontendUserFinanceService.GenerateUpiOtp"),
              new MethodName(
                  "google.internal.paisa.v1.user.finance.PaisaFrontendUserFinanceService.GetAccountBalance"),
              new MethodName(
                  "google.internal.paisa.v1.user.finance.PaisaFrontendUserFinanceService.GetAccountBalanceOptions"),
              new MethodName(
                  "google.internal.paisa.v1.user.finance.PaisaFrontendUserFinanceService.GetAddAdditionalVpaOptions"),
              new MethodName(
                  "google.internal.paisa.v1.user.finance.PaisaFrontendUserFinanceService.GetAddFopPresentation"),
              new MethodName(
                  "google.internal.paisa.v1.user.finance.PaisaFrontendUserFinanceService.GetAddPaymentMethodConfigs"),
              new MethodName(
                  "google.internal.paisa.v1.user.finance.PaisaFrontendUserFinanceService.GetAllRegisteredInstruments"),
              new MethodName(
                  "google.internal.paisa.v1.user.finance.PaisaFrontendUserFinanceService.GetOffers"),
              new MethodName(
                  "google.internal.paisa.v1.user.finance.PaisaFrontendUserFinanceService.GetPaymentMethodActionTokens"),
              new MethodName(
                  "google.internal.paisa.v1.user.finance.PaisaFrontendUserFinanceService.GetPaymentMethodDetails"),
              new MethodName(
                  "google.internal.paisa.v1.user.finance.PaisaFrontendUserFinanceService.GetRecommendedOffers"),
              new MethodName(
                  "google.internal.paisa.v1.user.finance.PaisaFrontendUserFinanceService.GetRupayTokenizationEligibleIssuers"),
              new MethodName(
                  "google.internal.paisa.v1.user.finance.PaisaFrontendUserFinanceService.GetSupportedIssuers"),
              new MethodName(
                  "google.internal.paisa.v1.user.finance.PaisaFrontendUserFinanceService.GetUpiMapperNudgeInfo"),
              new MethodName(
                  "google.internal.paisa.v1.user.finance.PaisaFrontendUserFinanceService.GetUserUpiToken"),
              new MethodName(
                  "google.internal.paisa.v1.user.finance.PaisaFrontendUserFinanceService.ListPaymentMethods"),
              new MethodName(
                  "google.internal.paisa.v1.user.finance.PaisaFrontendUserFinanceService.ListUpiBankAccounts"),
              new MethodName(
                  "google.internal.paisa.v1.user.finance.PaisaFrontendUserFinanceService.ListUpiKeys"),
              new MethodName(
                  "google.internal.paisa.v1.user.finance.PaisaFrontendUserFinanceService.PortUpiNumber"),
              new MethodName(
                  "google.internal.paisa.v1.user.finance.PaisaFrontendUserFinanceService.QueryUpiInternationalStatus"),
              new MethodName(
                  "google.internal.paisa.v1.user.finance.PaisaFrontendUserFinanceService.ReactivateInstrument"),
              new MethodName(
                  "google.internal.paisa.v1.user.finance.PaisaFrontendUserFinanceService.ReactivateUpiNumber"),
              new MethodName(
                  "google.internal.paisa.v1.user.finance.PaisaFrontendUserFinanceService.RegisterInstrument"),
              new MethodName(
                  "google.internal.paisa.v1.user.finance.PaisaFrontendUserFinanceService.RegisterUpiNumber"),
              new MethodName(
                  "google.internal.paisa.v1.user.finance.PaisaFrontendUserFinanceService.RegisterUserWithPsp"),
              new MethodName(
                  "google.internal.paisa.v1.user.finance.PaisaFrontendUserFinanceService.RemoveInstrument"),
              new MethodName(
                  "google.internal.paisa.v1.user.finance.PaisaFrontendUserFinanceService.RemovePaymentMethod"),
              new MethodName(
                  "google.internal.paisa.v1.user.finance.PaisaFrontendUserFinanceService.SetDefaultCollectionPaymentMethod"),
              new MethodName(
                  "google.internal.paisa.v1.user.finance.PaisaFrontendUserFinanceService.SetDefaultInstrument"),
              new MethodName(
                  "google.internal.paisa.v1.user.finance.PaisaFrontendUserFinanceService.SetMpin"),
              new MethodName(
                  "google.internal.paisa.v1.user.finance.PaisaFrontendUserFinanceService.SmartActivateFops"),
              new MethodName(
                  "google.internal.paisa.v1.user.finance.PaisaFrontendUserFinanceService.SmartListAccounts"),
              new MethodName(
                  "google.internal.paisa.v1.user.finance.PaisaFrontendUserFinanceService.SyncInstruments"),
              new MethodName(
                  "google.internal.paisa.v1.user.finance.PaisaFrontendUserFinanceService.UnsetDefaultInstrument"),
              new MethodName(
                  "google.internal.paisa.v1.user.finance.PaisaFrontendUserFinanceService.UpdateOfferStatus"),
              new MethodName(
                  "google.internal.paisa.v1.vendorhealth.PaisaFrontendVendorHealthStatusService.GetInstrumentsHealthStatus"),
              new MethodName(
                  "google.internal.payments.consumer.ads.v1.GpayAdsFrontendService.FetchAds"),
              new MethodName(
                  "google.internal.payments.consumer.ads.v1.GpayAdsFrontendService.LogImpression"),
              new MethodName(
                  "google.internal.payments.consumer.incentives.v1.incentives.FrontendIncentivesService.ActivateReward"),
              new MethodName(
                  "google.internal.payments.consumer.incentives.v1.incentives.FrontendIncentivesService.Generate"),
              new MethodName(
                  "google.internal.payments.consumer.incentives.v1.incentives.FrontendIncentivesService.GenerateServerStream"),
              new MethodName(
                  "google.internal.payments.consumer.incentives.v1.incentives.FrontendIncentivesService.GenerateStream"),
              new MethodName(
                  "google.internal.payments.consumer.incentives.v1.incentives.FrontendIncentivesService.GetPersonalizedOffersEnrollment"),
              new MethodName(
                  "google.internal.payments.consumer.incentives.v1.incentives.FrontendIncentivesService.GetRewards"),
              new MethodName(
                  "google.internal.payments.consumer.incentives.v1.incentives.FrontendIncentivesService.GetUserOfferDetails"),
              new MethodName(
                  "google.internal.payments.consumer.incentives.v1.incentives.FrontendIncentivesService.ListIncentives"),
              new MethodName(
                  "google.internal.payments.consumer.incentives.v1.incentives.FrontendIncentivesService.ListIncentivesSectionItems"),
              new MethodName(
                  "google.internal.payments.consumer.incentives.v1.incentives.FrontendIncentivesService.ListPersonalizedOfferLabels"),
              new MethodName(
                  "google.internal.payments.consumer.incentives.v1.incentives.FrontendIncentivesService.ListPersonalizedOffers"),
              new MethodName(
                  "google.internal.payments.consumer.incentives.v1.incentives.FrontendIncentivesService.ListPullModeVouchers"),
              new MethodName(
                  "google.internal.payments.consumer.incentives.v1.incentives.FrontendIncentivesService.ListReels"),
              new MethodName(
                  "google.internal.payments.consumer.incentives.v1.incentives.FrontendIncentivesService.ListRewardChoices"),
              new MethodName(
                  "google.internal.payments.consumer.incentives.v1.incentives.FrontendIncentivesService.PickPullModeVoucher"),
              new MethodName(
                  "google.internal.payments.consumer.incentives.v1.incentives.FrontendIncentivesService.PickRewardChoice"),
              new MethodName(
                  "google.internal.payments.consumer.incentives.v1.incentives.FrontendIncentivesService.PostActivity"),
              new MethodName(
                  "google.internal.payments.consumer.incentives.v1.incentives.FrontendIncentivesService.SubmitFeedback"),
              new MethodName(
                  "google.internal.payments.consumer.shopping.v1.GpayShoppingFrontendService.ClaimShoppingReferral"),
              new MethodName(
                  "google.internal.payments.consumer.shopping.v1.GpayShoppingFrontendService.CreateSavedProduct"),
              new MethodName(
                  "google.internal.payments.consumer.shopping.v1.GpayShoppingFrontendService.DeleteSavedProduct"),
              new MethodName(
                  "google.internal.payments.consumer.shopping.v1.GpayShoppingFrontendService.DeleteTryOnUserImage"),
              new MethodName(
                  "google.internal.payments.consumer.shopping.v1.GpayShoppingFrontendService.GenerateCustomTryOnImage"),
              new MethodName(
                  "google.internal.payments.consumer.shopping.v1.GpayShoppingFrontendService.GenerateTryOnImage"),
              new MethodName(
                  "google.internal.payments.consumer.shopping.v1.GpayShoppingFrontendService.GenerateTryOnShareLink"),
              new MethodName(
                  "google.internal.payments.consumer.shopping.v1.GpayShoppingFrontendService.GenerateTryOnVideo"),
              new MethodName(
                  "google.internal.payments.consumer.shopping.v1.GpayShoppingFrontendService.GetDailyLooks"),
              new MethodName(
                  "google.internal.payments.consumer.shopping.v1.GpayShoppingFrontendService.GetLooksCollection"),
              new MethodName(
                  "google.internal.payments.consumer.shopping.v1.GpayShoppingFrontendService.GetProductDetails"),
              new MethodName(
                  "google.internal.payments.consumer.shopping.v1.GpayShoppingFrontendService.GetScottyUploadToken"),
              new MethodName(
                  "google.internal.payments.consumer.shopping.v1.GpayShoppingFrontendService.GetShoppingFeedbackQuestions"),
              new MethodName(
                  "google.internal.payments.consumer.shopping.v1.GpayShoppingFrontendService.GetShoppingGenderDepartmentPreference"),
              new MethodName(
                  "google.internal.payments.consumer.shopping.v1.GpayShoppingFrontendService.GetShoppingPresentation"),
              new MethodName(
                  "google.internal.payments.consumer.shopping.v1.GpayShoppingFrontendService.GetTryOnModule"),
              new MethodName(
                  "google.internal.payments.consumer.shopping.v1.GpayShoppingFrontendService.GetTryOnOnboardingStatus"),
              new MethodName(
                  "google.internal.payments.consumer.shopping.v1.GpayShoppingFrontendService.GetTryOnUserImage"),
              new MethodName(
                  "google.internal.payments.consumer.shopping.v1.GpayShoppingFrontendService.ListProductFeedbacks"),
              new MethodName(
                  "google.internal.payments.consumer.shopping.v1.GpayShoppingFrontendService.ListSavedLooks"),
              new MethodName(
                  "google.internal.payments.consumer.shopping.v1.GpayShoppingFrontendService.ListSavedProductDetails"),
              new MethodName(
                  "google.internal.payments.consumer.shopping.v1.GpayShoppingFrontendService.ListShoppingContent"),
              new MethodName(
                  "google.internal.payments.consumer.shopping.v1.GpayShoppingFrontendService.ListSimilarProducts"),
              new MethodName(
                  "google.internal.payments.consumer.shopping.v1.GpayShoppingFrontendService.OnboardTryOnUser"),
              new MethodName(
                  "google.internal.payments.consumer.shopping.v1.GpayShoppingFrontendService.RecordShoppingContentViews"),
              new MethodName(
                  "google.internal.payments.consumer.shopping.v1.GpayShoppingFrontendService.RecordTryOnSetupIntent"),
              new MethodName(
                  "google.internal.payments.consumer.shopping.v1.GpayShoppingFrontendService.SaveLook"),
              new MethodName(
                  "google.internal.payments.consumer.shopping.v1.GpayShoppingFrontendService.SaveShoppingGenderDepartmentPreference"),
              new MethodName(
                  "google.internal.payments.consumer.shopping.v1.GpayShoppingFrontendService.SaveShoppingUserFeedback"),
              new MethodName(
                  "google.internal.payments.consumer.shopping.v1.GpayShoppingFrontendService.SearchProducts"),
              new MethodName(
                  "google.internal.payments.consumer.shopping.v1.GpayShoppingFrontendService.SubmitFeedback"),
              new MethodName(
                  "google.internal.payments.consumer.shopping.v1.GpayShoppingFrontendService.SuggestStyledOutfits"),
              new MethodName(
                  "google.internal.payments.consumer.shopping.v1.GpayShoppingFrontendService.UnsaveLooks"),
              new MethodName(
                  "google.internal.payments.finserv.investments.frontend.v1.investmentsearch.InvestmentSearchService.ListMutualFundCollectionEntryPoints"),
              new MethodName(
                  "google.internal.payments.finserv.investments.frontend.v1.investmentsearch.InvestmentSearchService.ListMutualFundSuggestions"),
              new MethodName(
                  "google.internal.payments.finserv.investments.frontend.v1.mutualfunddata.MutualFundDataService.GetMutualFundDetails"),
              new MethodName(
                  "google.internal.people.v2.InternalPeopleService.GetPeople"),
              new MethodName(
                  "google.internal.people.v2.InternalPeopleService.UpdatePersonPhoto"),
              new MethodName(
                  "payments.merchant.offers.v1.vendor.VendorFrontendService.ListEnrollableWalletLinkedOffers"),
              new MethodName(
                  "payments.merchant.offers.v1.vendor.VendorFrontendService.ListInstrumentRegistrationStatuses"),
              new MethodName(
                  "payments.merchant.offers.v1.vendor.VendorFrontendService.RegisterUserWithInstruments"),
              new MethodName(
                  "payments.merchant.offers.v1.vendor.VendorFrontendService.UnregisterInstruments"),
              new MethodName(
                  "payments.merchant.offers.v1.vendor.VendorFrontendService.UnregisterUser"));

  /** All known method names. */
  public static final ImmutableSets<? extends MethodName> allowedMethods;

  static {
    // The builder is a local variable of the static block. Nothing outside the block can see the
    // set while it is half filled, and only the value returned by build() is published through
    // allowedMethods. The block adds three groups in a fixed order: the listed RPC names, then the
    // names from MethodNameSource, then the enum-derived names. To add a new group of names, put
    // another addAll call before the build() call below. Names added after build() would not reach
    // the published field.
    ImmutableSetBuilder<MethodName> mutableAllowedMethods = new ImmutableSetBuilder();
    // Add the RPC method names from "serviceMethodNames".
    mutableAllowedMethods.addAll(serviceMethodNames);
    // Add the method names provided by MethodNameSource.
    mutableAllowedMethods.addAll(MethodNameSource.getMethodNames());
    // Add the method names derived from enum constants.
    mutableAllowedMethods.addAll(enumMethodNames());
    // This is the only assignment to the static final field, and Java requires exactly one
    // assignment during class initialization. If MethodNameSource.getMethodNames() or
    // enumMethodNames() throws, this line is never reached. Class initialization then fails with
    // an ExceptionInInitializerError, and any later use of MethodRegistry in the same class loader
    // fails with NoClassDefFoundError rather than seeing a partial set.
    allowedMethods = mutableAllowedMethods.build();
  }

  /**
   * Makes one method name for each LatencyMetric constant by joining the literal prefix "Paisa_"
   * to the constant's declared identifier. For example, a constant declared as FOO gives
   * "Paisa_FOO". The method is private and is called only from the static block above. It returns
   * its own built set, which the block then merges into the main builder with addAll. If
   * LatencyMetric declares no constants, the loop adds nothing and the returned set is built from
   * an empty builder.
   */
  private static ImmutableSets<? extends MethodName> enumMethodNames(){
    // This builder is typed with MethodName, unlike the one in the static block. It belongs only
    // to this call, so each call starts from an empty set of enum-derived names.
    ImmutableSetBuilder<MethodName> builder = new ImmutableSetBuilder<>();

    // EnumSet.allOf returns a new set holding every constant of the enum, and it iterates in
    // declaration (ordinal) order. The loop uses name(), not toString(), so a constant that
    // overrides toString still gives its declared identifier. Renaming a constant in LatencyMetric
    // changes the derived method name, and the old name is no longer in allowedMethods.
    for (LatencyMetric latencyMetricValue : EnumSet.allOf(LatencyMetric.class)) {
      // Each enum constant's name, prefixed with "Paisa_".
      builder.add(new MethodName("Paisa_" + latencyMetricValue.name()));
    }

    // The built set goes back to the static block, where addAll copies its names into the main
    // builder before allowedMethods is assigned.
    return builder.build();
  }
}
