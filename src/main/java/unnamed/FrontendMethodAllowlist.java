/*
 * Gathers a fixed set of fully qualified RPC method names, the names returned by
 * FsLatencyMetrics.getMetricNames() and names derived from a table of integer error codes into one
 * public constant, allowlistMethods, which is built once during class initialization. The fixed
 * names are wrapped as ServiceMethodName values in the serviceMethods field. The error-derived
 * names come from buildPaisaMethodAllowlist, which turns each code into a name through ErrorMapper
 * and may add a "Paisa_" prefix. The static block then passes all three sources to one ivc
 * instance and stores the result of its g() call. Nothing here changes after initialization: the
 * class keeps no mutable state and declares no instance members.
 */
package unnamed;

/**
 * The class is final and declares only static members, so callers use it through the
 * allowlistMethods field and never through an instance.
 */
public final class FrontendMethodAllowlist {

  /**
   * Fixed part of the combined set, one ServiceMethodName per RPC method. Each string is a
   * dot-separated package, then the service name, then the method name:
   * "google.internal.people.v2.InternalPeopleService.GetPeople" is method GetPeople on service
   * google.internal.people.v2.InternalPeopleService. iup.u is called with twelve separate
   * ServiceMethodName arguments followed by a ServiceMethodName array holding all remaining
   * entries. To add a method, append another new ServiceMethodName(...) to that array and leave
   * the twelve leading arguments as they are. Entries are grouped by service. This field must stay
   * above the static block that reads it.
   */
  private static final iup serviceMethods =
      iup.u(
          new ServiceMethodName(
              "com.google.internal.financeplatform.frontend.v1.frontendpayservice.FrontendPayService.EditAttributes"),
          new ServiceMethodName(
              "com.google.internal.financeplatform.frontend.v1.frontendpayservice.FrontendPayService.GetAccountsBalance"),
          new ServiceMethodName(
              "com.google.internal.financeplatform.frontend.v1.frontendpayservice.FrontendPayService.GetAccountsInsightsPage"),
          new ServiceMethodName(
              "com.google.internal.financeplatform.frontend.v1.frontendpayservice.FrontendPayService.GetSpendingSummaryPage"),
          new ServiceMethodName(
              "com.google.internal.financeplatform.frontend.v1.frontendpayservice.FrontendPayService.GetSpendingThisMonth"),
          new ServiceMethodName(
              "com.google.internal.financeplatform.frontend.v1.frontendpayservice.FrontendPayService.GetTransaction"),
          new ServiceMethodName(
              "com.google.internal.financeplatform.frontend.v1.frontendpayservice.FrontendPayService.InitiateWebRedirect"),
          new ServiceMethodName(
              "com.google.internal.financeplatform.frontend.v1.frontendpayservice.FrontendPayService.InitiateWebRedirectForUpdate"),
          new ServiceMethodName(
              "com.google.internal.financeplatform.frontend.v1.frontendpayservice.FrontendPayService.LinkUserAccounts"),
          new ServiceMethodName(
              "com.google.internal.financeplatform.frontend.v1.frontendpayservice.FrontendPayService.ListAccounts"),
          new ServiceMethodName(
              "com.google.internal.financeplatform.frontend.v1.frontendpayservice.FrontendPayService.ListDisplayCategories"),
          new ServiceMethodName(
              "com.google.internal.financeplatform.frontend.v1.frontendpayservice.FrontendPayService.ListHomePageFeatures"),
          new ServiceMethodName[] {
          new ServiceMethodName(
              "com.google.internal.financeplatform.frontend.v1.frontendpayservice.FrontendPayService.ListImportedAccounts"),
          new ServiceMethodName(
              "com.google.internal.financeplatform.frontend.v1.frontendpayservice.FrontendPayService.ListMerchants"),
          new ServiceMethodName(
              "com.google.internal.financeplatform.frontend.v1.frontendpayservice.FrontendPayService.ListPasses"),
          new ServiceMethodName(
              "com.google.internal.financeplatform.frontend.v1.frontendpayservice.FrontendPayService.ManageAccounts"),
          new ServiceMethodName(
              "com.google.internal.financeplatform.frontend.v1.frontendpayservice.FrontendPayService.RemoveReceipt"),
          new ServiceMethodName(
              "com.google.internal.financeplatform.frontend.v1.frontendpayservice.FrontendPayService.Search"),
          new ServiceMethodName(
              "com.google.internal.financeplatform.frontend.v1.frontendpayservice.FrontendPayService.SearchTransactions"),
          new ServiceMethodName(
              "com.google.internal.financeplatform.frontend.v1.frontendpayservice.FrontendPayService.Suggest"),
          new ServiceMethodName(
              "com.google.internal.financeplatform.frontend.v1.frontendpayservice.FrontendPayService.UnlinkUserAccount"),
          new ServiceMethodName(
              "com.google.internal.financeplatform.frontend.v1.frontendpayservice.FrontendPayService.UnlinkUserAccounts"),
          new ServiceMethodName(
              "com.google.internal.financeplatform.frontend.v1.frontendpayservice.FrontendPayService.UpdateMerchant"),
          new ServiceMethodName(
              "com.google.internal.financeplatform.frontend.v1.frontendpayservice.FrontendPayService.UpdateTransactionCategory"),
          new ServiceMethodName(
              "com.google.internal.financeplatform.frontend.v1.frontendpayservice.FrontendPayService.UpdateUserAccountsLink"),
          new ServiceMethodName(
              "com.google.internal.financeplatform.frontend.v1.frontendpayservice.FrontendPayService.UserSparks"),
          new ServiceMethodName(
              "com.google.internal.financeplatform.frontend.v1.usersettingsservice.UserSettingsService.GetConsentStatus"),
          new ServiceMethodName(
              "com.google.internal.financeplatform.frontend.v1.usersettingsservice.UserSettingsService.UpdateConsent"),
          new ServiceMethodName(
              "google.identity.reauth.v2.ReauthChallengeService.ContinueSession"),
          new ServiceMethodName("google.identity.reauth.v2.ReauthChallengeService.StartSession"),
          new ServiceMethodName("google.internal.paisa.v1.PaisaFrontendService.GetAppVersionStatus"),
          new ServiceMethodName("google.internal.paisa.v1.PaisaFrontendService.TriggerError"),
          new ServiceMethodName(
              "google.internal.paisa.v1.billpay.PaisaFrontendBillpayService.ActivateSubscription"),
          new ServiceMethodName(
              "google.internal.paisa.v1.billpay.PaisaFrontendBillpayService.CreatePayable"),
          new ServiceMethodName(
              "google.internal.paisa.v1.billpay.PaisaFrontendBillpayService.CreateSubscription"),
          new ServiceMethodName(
              "google.internal.paisa.v1.billpay.PaisaFrontendBillpayService.DeleteSubscription"),
          new ServiceMethodName(
              "google.internal.paisa.v1.billpay.PaisaFrontendBillpayService.FetchAdditionalSubscriptionInfo"),
          new ServiceMethodName(
              "google.internal.paisa.v1.billpay.PaisaFrontendBillpayService.FetchPayable"),
          new ServiceMethodName(
              "google.internal.paisa.v1.billpay.PaisaFrontendBillpayService.GetActionForBbpsIntent"),
          new ServiceMethodName(
              "google.internal.paisa.v1.billpay.PaisaFrontendBillpayService.GetFeeInvoice"),
          new ServiceMethodName(
              "google.internal.paisa.v1.billpay.PaisaFrontendBillpayService.GetInAppNotifications"),
          new ServiceMethodName(
              "google.internal.paisa.v1.billpay.PaisaFrontendBillpayService.GetMandateEntryPointNavigation"),
          new ServiceMethodName(
              "google.internal.paisa.v1.billpay.PaisaFrontendBillpayService.GetMatchingRechargePlans"),
          new ServiceMethodName(
              "google.internal.paisa.v1.billpay.PaisaFrontendBillpayService.GetMobilePlans"),
          new ServiceMethodName(
              "google.internal.paisa.v1.billpay.PaisaFrontendBillpayService.GetMobilePlansWithPaymentOptions"),
          new ServiceMethodName(
              "google.internal.paisa.v1.billpay.PaisaFrontendBillpayService.GetOperatorById"),
          new ServiceMethodName(
              "google.internal.paisa.v1.billpay.PaisaFrontendBillpayService.GetPayflowUiConfig"),
          new ServiceMethodName(
              "google.internal.paisa.v1.billpay.PaisaFrontendBillpayService.GetSubscriptionsWithActions"),
          new ServiceMethodName(
              "google.internal.paisa.v1.billpay.PaisaFrontendBillpayService.InitiateBillPayment"),
          new ServiceMethodName(
              "google.internal.paisa.v1.billpay.PaisaFrontendBillpayService.ListCatalogItems"),
          new ServiceMethodName(
              "google.internal.paisa.v1.billpay.PaisaFrontendBillpayService.ListOperatorCategories"),
          new ServiceMethodName(
              "google.internal.paisa.v1.billpay.PaisaFrontendBillpayService.ListSubscriptions"),
          new ServiceMethodName(
              "google.internal.paisa.v1.billpay.PaisaFrontendBillpayService.RefreshBills"),
          new ServiceMethodName(
              "google.internal.paisa.v1.billpay.PaisaFrontendBillpayService.UpdatePayable"),
          new ServiceMethodName(
              "google.internal.paisa.v1.cache.account.GPayFrontendCacheAccountService.GetCacheAccount"),
          new ServiceMethodName(
              "google.internal.paisa.v1.cache.account.GPayFrontendCacheAccountService.GetCacheSignupStatus"),
          new ServiceMethodName(
              "google.internal.paisa.v1.cache.account.GPayFrontendCacheAccountService.GetPermission"),
          new ServiceMethodName(
              "google.internal.paisa.v1.cache.account.GPayFrontendCacheAccountService.ListCacheAccounts"),
          new ServiceMethodName(
              "google.internal.paisa.v1.cache.account.GPayFrontendCacheAccountService.ListCacheDocumentMetadata"),
          new ServiceMethodName(
              "google.internal.paisa.v1.cache.account.GPayFrontendCacheAccountService.SetCardPin"),
          new ServiceMethodName(
              "google.internal.paisa.v1.capabilities.PaisaFrontendCapabilitySyncService.ListContactCapabilities"),
          new ServiceMethodName(
              "google.internal.paisa.v1.consumerpayment.cbdc_frontend_service.CbdcFrontendService.RegisterWallet"),
          new ServiceMethodName(
              "google.internal.paisa.v1.consumerpayment.consumer_payment_frontend_service.ConsumerPaymentFrontendService.AcceptPendingPayment"),
          new ServiceMethodName(
              "google.internal.paisa.v1.consumerpayment.consumer_payment_frontend_service.ConsumerPaymentFrontendService.AcceptPendingRemittance"),
          new ServiceMethodName(
              "google.internal.paisa.v1.consumerpayment.consumer_payment_frontend_service.ConsumerPaymentFrontendService.ActivateUpiLiteOffline"),
          new ServiceMethodName(
              "google.internal.paisa.v1.consumerpayment.consumer_payment_frontend_service.ConsumerPaymentFrontendService.BulkRequestMoney"),
          new ServiceMethodName(
              "google.internal.paisa.v1.consumerpayment.consumer_payment_frontend_service.ConsumerPaymentFrontendService.CancelMoneyRequest"),
          new ServiceMethodName(
              "google.internal.paisa.v1.consumerpayment.consumer_payment_frontend_service.ConsumerPaymentFrontendService.CancelPendingPayment"),
          new ServiceMethodName(
              "google.internal.paisa.v1.consumerpayment.consumer_payment_frontend_service.ConsumerPaymentFrontendService.CancelRecurringRemittance"),
          new ServiceMethodName(
              "google.internal.paisa.v1.consumerpayment.consumer_payment_frontend_service.ConsumerPaymentFrontendService.CheckRemittanceEligibility"),
          new ServiceMethodName(
              "google.internal.paisa.v1.consumerpayment.consumer_payment_frontend_service.ConsumerPaymentFrontendService.CreateRemittanceAccount"),
          new ServiceMethodName(
              "google.internal.paisa.v1.consumerpayment.consumer_payment_frontend_service.ConsumerPaymentFrontendService.DeactivateUpiLiteOffline"),
          new ServiceMethodName(
              "google.internal.paisa.v1.consumerpayment.consumer_payment_frontend_service.ConsumerPaymentFrontendService.DeclinePendingRemittance"),
          new ServiceMethodName(
              "google.internal.paisa.v1.consumerpayment.consumer_payment_frontend_service.ConsumerPaymentFrontendService.Deposit"),
          new ServiceMethodName(
              "google.internal.paisa.v1.consumerpayment.consumer_payment_frontend_service.ConsumerPaymentFrontendService.DeregisterUpiLiteAccount"),
          new ServiceMethodName(
              "google.internal.paisa.v1.consumerpayment.consumer_payment_frontend_service.ConsumerPaymentFrontendService.GetAllPaymentOptions"),
          new ServiceMethodName(
              "google.internal.paisa.v1.consumerpayment.consumer_payment_frontend_service.ConsumerPaymentFrontendService.GetBulkRequestMoneyDetails"),
          new ServiceMethodName(
              "google.internal.paisa.v1.consumerpayment.consumer_payment_frontend_service.ConsumerPaymentFrontendService.GetDepositOptions"),
          new ServiceMethodName(
              "google.internal.paisa.v1.consumerpayment.consumer_payment_frontend_service.ConsumerPaymentFrontendService.GetDeregisterUpiLiteDetails"),
          new ServiceMethodName(
              "google.internal.paisa.v1.consumerpayment.consumer_payment_frontend_service.ConsumerPaymentFrontendService.GetEligibleEmiOptions"),
          new ServiceMethodName(
              "google.internal.paisa.v1.consumerpayment.consumer_payment_frontend_service.ConsumerPaymentFrontendService.GetLinkedRemittanceAccounts"),
          new ServiceMethodName(
              "google.internal.paisa.v1.consumerpayment.consumer_payment_frontend_service.ConsumerPaymentFrontendService.GetLiteAccountState"),
          new ServiceMethodName(
              "google.internal.paisa.v1.consumerpayment.consumer_payment_frontend_service.ConsumerPaymentFrontendService.GetLiteEligibleOptions"),
          new ServiceMethodName(
              "google.internal.paisa.v1.consumerpayment.consumer_payment_frontend_service.ConsumerPaymentFrontendService.GetPaymentDeductionOptions"),
          new ServiceMethodName(
              "google.internal.paisa.v1.consumerpayment.consumer_payment_frontend_service.ConsumerPaymentFrontendService.GetRemittanceQuoteDetails"),
          new ServiceMethodName(
              "google.internal.paisa.v1.consumerpayment.consumer_payment_frontend_service.ConsumerPaymentFrontendService.GetRemittanceQuotes"),
          new ServiceMethodName(
              "google.internal.paisa.v1.consumerpayment.consumer_payment_frontend_service.ConsumerPaymentFrontendService.GetRemittanceReceipt"),
          new ServiceMethodName(
              "google.internal.paisa.v1.consumerpayment.consumer_payment_frontend_service.ConsumerPaymentFrontendService.GetRequestMoneyDetails"),
          new ServiceMethodName(
              "google.internal.paisa.v1.consumerpayment.consumer_payment_frontend_service.ConsumerPaymentFrontendService.GetSelfTransferOptions"),
          new ServiceMethodName(
              "google.internal.paisa.v1.consumerpayment.consumer_payment_frontend_service.ConsumerPaymentFrontendService.GetSendOptions"),
          new ServiceMethodName(
              "google.internal.paisa.v1.consumerpayment.consumer_payment_frontend_service.ConsumerPaymentFrontendService.GetSettleOptions"),
          new ServiceMethodName(
              "google.internal.paisa.v1.consumerpayment.consumer_payment_frontend_service.ConsumerPaymentFrontendService.GetUpiLiteAccountDetails"),
          new ServiceMethodName(
              "google.internal.paisa.v1.consumerpayment.consumer_payment_frontend_service.ConsumerPaymentFrontendService.GetUpiLiteChallenges"),
          new ServiceMethodName(
              "google.internal.paisa.v1.consumerpayment.consumer_payment_frontend_service.ConsumerPaymentFrontendService.GetUpiLiteLienAmount"),
          new ServiceMethodName(
              "google.internal.paisa.v1.consumerpayment.consumer_payment_frontend_service.ConsumerPaymentFrontendService.GetWithdrawOptions"),
          new ServiceMethodName(
              "google.internal.paisa.v1.consumerpayment.consumer_payment_frontend_service.ConsumerPaymentFrontendService.LinkRemittanceAccount"),
          new ServiceMethodName(
              "google.internal.paisa.v1.consumerpayment.consumer_payment_frontend_service.ConsumerPaymentFrontendService.LoadMoney"),
          new ServiceMethodName(
              "google.internal.paisa.v1.consumerpayment.consumer_payment_frontend_service.ConsumerPaymentFrontendService.Ping"),
          new ServiceMethodName(
              "google.internal.paisa.v1.consumerpayment.consumer_payment_frontend_service.ConsumerPaymentFrontendService.PostUpiLiteStateUpdate"),
          new ServiceMethodName(
              "google.internal.paisa.v1.consumerpayment.consumer_payment_frontend_service.ConsumerPaymentFrontendService.PrepareSend"),
          new ServiceMethodName(
              "google.internal.paisa.v1.consumerpayment.consumer_payment_frontend_service.ConsumerPaymentFrontendService.PrepareSettle"),
          new ServiceMethodName(
              "google.internal.paisa.v1.consumerpayment.consumer_payment_frontend_service.ConsumerPaymentFrontendService.ReactivateUpiLite"),
          new ServiceMethodName(
              "google.internal.paisa.v1.consumerpayment.consumer_payment_frontend_service.ConsumerPaymentFrontendService.RegisterUpiLiteAccount"),
          new ServiceMethodName(
              "google.internal.paisa.v1.consumerpayment.consumer_payment_frontend_service.ConsumerPaymentFrontendService.RejectMoneyRequest"),
          new ServiceMethodName(
              "google.internal.paisa.v1.consumerpayment.consumer_payment_frontend_service.ConsumerPaymentFrontendService.Remit"),
          new ServiceMethodName(
              "google.internal.paisa.v1.consumerpayment.consumer_payment_frontend_service.ConsumerPaymentFrontendService.RequestMoney"),
          new ServiceMethodName(
              "google.internal.paisa.v1.consumerpayment.consumer_payment_frontend_service.ConsumerPaymentFrontendService.ResolveActorAndGetSendOptions"),
          new ServiceMethodName(
              "google.internal.paisa.v1.consumerpayment.consumer_payment_frontend_service.ConsumerPaymentFrontendService.SelectEmiOption"),
          new ServiceMethodName(
              "google.internal.paisa.v1.consumerpayment.consumer_payment_frontend_service.ConsumerPaymentFrontendService.SelfTransfer"),
          new ServiceMethodName(
              "google.internal.paisa.v1.consumerpayment.consumer_payment_frontend_service.ConsumerPaymentFrontendService.Send"),
          new ServiceMethodName(
              "google.internal.paisa.v1.consumerpayment.consumer_payment_frontend_service.ConsumerPaymentFrontendService.Settle"),
          new ServiceMethodName(
              "google.internal.paisa.v1.consumerpayment.consumer_payment_frontend_service.ConsumerPaymentFrontendService.SyncUpiLiteOfflinePayments"),
          new ServiceMethodName(
              "google.internal.paisa.v1.consumerpayment.consumer_payment_frontend_service.ConsumerPaymentFrontendService.UnlinkRemittanceAccount"),
          new ServiceMethodName(
              "google.internal.paisa.v1.consumerpayment.consumer_payment_frontend_service.ConsumerPaymentFrontendService.ValidateInternationalQrAndResolveActor"),
          new ServiceMethodName(
              "google.internal.paisa.v1.consumerpayment.consumer_payment_frontend_service.ConsumerPaymentFrontendService.Withdraw"),
          new ServiceMethodName(
              "google.internal.paisa.v1.consumerpayment.delegatepayment_service.DelegatePaymentService.AddDelegateRelationship"),
          new ServiceMethodName(
              "google.internal.paisa.v1.consumerpayment.delegatepayment_service.DelegatePaymentService.ApproveDelegatePaymentRequest"),
          new ServiceMethodName(
              "google.internal.paisa.v1.consumerpayment.delegatepayment_service.DelegatePaymentService.ApproveDelegateRelationship"),
          new ServiceMethodName(
              "google.internal.paisa.v1.consumerpayment.delegatepayment_service.DelegatePaymentService.DeleteDelegateRelationship"),
          new ServiceMethodName(
              "google.internal.paisa.v1.consumerpayment.delegatepayment_service.DelegatePaymentService.GetDelegatePaymentStatus"),
          new ServiceMethodName(
              "google.internal.paisa.v1.consumerpayment.delegatepayment_service.DelegatePaymentService.ListDelegateRelationships"),
          new ServiceMethodName(
              "google.internal.paisa.v1.consumerpayment.delegatepayment_service.DelegatePaymentService.RejectDelegateRelationship"),
          new ServiceMethodName(
              "google.internal.paisa.v1.consumerpayment.delegatepayment_service.DelegatePaymentService.RequestDelegatePayment"),
          new ServiceMethodName(
              "google.internal.paisa.v1.consumerpayment.upivoucher_service.UpiVoucherService.ListUpiVouchers"),
          new ServiceMethodName(
              "google.internal.paisa.v1.conversation.PaisaFrontendConversationService.CreateMessage"),
          new ServiceMethodName(
              "google.internal.paisa.v1.conversation.PaisaFrontendConversationService.CreateTextMessage"),
          new ServiceMethodName(
              "google.internal.paisa.v1.conversation.PaisaFrontendConversationService.DeleteChatMessage"),
          new ServiceMethodName(
              "google.internal.paisa.v1.conversation.PaisaFrontendConversationService.GetConversationUiUpdate"),
          new ServiceMethodName(
              "google.internal.paisa.v1.conversation.PaisaFrontendConversationService.GetDynamicRedirectUrl"),
          new ServiceMethodName(
              "google.internal.paisa.v1.conversation.PaisaFrontendConversationService.ListCardsByConversation"),
          new ServiceMethodName(
              "google.internal.paisa.v1.conversation.PaisaFrontendConversationService.ListCardsById"),
          new ServiceMethodName(
              "google.internal.paisa.v1.conversation.PaisaFrontendConversationService.ListConversationClientStates"),
          new ServiceMethodName(
              "google.internal.paisa.v1.conversation.PaisaFrontendConversationService.ListConversationGroups"),
          new ServiceMethodName(
              "google.internal.paisa.v1.conversation.PaisaFrontendConversationService.ListConversationInfo"),
          new ServiceMethodName(
              "google.internal.paisa.v1.conversation.PaisaFrontendConversationService.ListConversationInfoByExternalRefs"),
          new ServiceMethodName(
              "google.internal.paisa.v1.conversation.PaisaFrontendConversationService.ListConversationInfoByIds"),
          new ServiceMethodName(
              "google.internal.paisa.v1.conversation.PaisaFrontendConversationService.ListConversationInfoByPhoneNumbers"),
          new ServiceMethodName(
              "google.internal.paisa.v1.conversation.PaisaFrontendConversationService.ListOrderCards"),
          new ServiceMethodName(
              "google.internal.paisa.v1.conversation.PaisaFrontendConversationService.ListSearchResults"),
          new ServiceMethodName(
              "google.internal.paisa.v1.conversation.PaisaFrontendConversationService.PutConversationClientStates"),
          new ServiceMethodName(
              "google.internal.paisa.v1.discovery.PaisaFrontendDiscoveryService.ListBusinessCategories"),
          new ServiceMethodName(
              "google.internal.paisa.v1.discovery.PaisaFrontendDiscoveryService.ListEntityDisplayByIds"),
          new ServiceMethodName(
              "google.internal.paisa.v1.discovery.PaisaFrontendDiscoveryService.ListEntityDisplayForPhonebook"),
          new ServiceMethodName(
              "google.internal.paisa.v1.discovery.PaisaFrontendDiscoveryService.ListEntityDisplayGroups"),
          new ServiceMethodName(
              "google.internal.paisa.v1.discovery.PaisaFrontendDiscoveryService.UpdateAndFetchEntityState"),
          new ServiceMethodName(
              "google.internal.paisa.v1.finance.PaisaFrontendFinanceService.CreateUserOrder"),
          new ServiceMethodName(
              "google.internal.paisa.v1.finance.PaisaFrontendFinanceService.DisputeUserOrder"),
          new ServiceMethodName(
              "google.internal.paisa.v1.finance.PaisaFrontendFinanceService.GenerateOtpCardPayment"),
          new ServiceMethodName(
              "google.internal.paisa.v1.finance.PaisaFrontendFinanceService.GetEntityAvailability"),
          new ServiceMethodName(
              "google.internal.paisa.v1.finance.PaisaFrontendFinanceService.ListBankBranchInfo"),
          new ServiceMethodName(
              "google.internal.paisa.v1.finance.PaisaFrontendFinanceService.MakeImaliPayment"),
          new ServiceMethodName(
              "google.internal.paisa.v1.finance.PaisaFrontendFinanceService.ReportSpam"),
          new ServiceMethodName(
              "google.internal.paisa.v1.gifting.PaisaFrontendGiftingService.ClaimGift"),
          new ServiceMethodName(
              "google.internal.paisa.v1.gifting.PaisaFrontendGiftingService.ListGiftables"),
          new ServiceMethodName(
              "google.internal.paisa.v1.gifting.PaisaFrontendGiftingService.SendGift"),
          new ServiceMethodName(
              "google.internal.paisa.v1.gold.PaisaFrontendGoldService.GetGoldAccountDetails"),
          new ServiceMethodName(
              "google.internal.paisa.v1.gold.PaisaFrontendGoldService.LockGoldPrice"),
          new ServiceMethodName(
              "google.internal.paisa.v1.gold.PaisaFrontendGoldService.RegisterUserWithGoldVendor"),
          new ServiceMethodName(
              "google.internal.paisa.v1.groups.PaisaFrontendGroupService.BulkUpdateGroupExpenseItems"),
          new ServiceMethodName(
              "google.internal.paisa.v1.groups.PaisaFrontendGroupService.CreateAndShareRedLuckyPacket"),
          new ServiceMethodName(
              "google.internal.paisa.v1.groups.PaisaFrontendGroupService.CreateGroup"),
          new ServiceMethodName(
              "google.internal.paisa.v1.groups.PaisaFrontendGroupService.CreateGroupExpense"),
          new ServiceMethodName(
              "google.internal.paisa.v1.groups.PaisaFrontendGroupService.GetActorGroupInfo"),
          new ServiceMethodName(
              "google.internal.paisa.v1.groups.PaisaFrontendGroupService.GetGroup"),
          new ServiceMethodName(
              "google.internal.paisa.v1.groups.PaisaFrontendGroupService.GetGroupExpense"),
          new ServiceMethodName(
              "google.internal.paisa.v1.groups.PaisaFrontendGroupService.GetGroupExpenseTrackerSummary"),
          new ServiceMethodName(
              "google.internal.paisa.v1.groups.PaisaFrontendGroupService.GetOrCreateInviteLink"),
          new ServiceMethodName(
              "google.internal.paisa.v1.groups.PaisaFrontendGroupService.GrabAndGetLuckyPacket"),
          new ServiceMethodName(
              "google.internal.paisa.v1.groups.PaisaFrontendGroupService.JoinGroup"),
          new ServiceMethodName(
              "google.internal.paisa.v1.groups.PaisaFrontendGroupService.ListExpenseItemsWithPeerActor"),
          new ServiceMethodName(
              "google.internal.paisa.v1.groups.PaisaFrontendGroupService.NotInterestedInGroup"),
          new ServiceMethodName(
              "google.internal.paisa.v1.groups.PaisaFrontendGroupService.ParseReceipt"),
          new ServiceMethodName(
              "google.internal.paisa.v1.groups.PaisaFrontendGroupService.PeekGroup"),
          new ServiceMethodName(
              "google.internal.paisa.v1.groups.PaisaFrontendGroupService.ReportGroupSpam"),
          new ServiceMethodName(
              "google.internal.paisa.v1.groups.PaisaFrontendGroupService.RevokeInviteLink"),
          new ServiceMethodName(
              "google.internal.paisa.v1.groups.PaisaFrontendGroupService.SendGroupExpenseReminders"),
          new ServiceMethodName(
              "google.internal.paisa.v1.groups.PaisaFrontendGroupService.ShareLuckyPacket"),
          new ServiceMethodName(
              "google.internal.paisa.v1.groups.PaisaFrontendGroupService.UpdateGroup"),
          new ServiceMethodName(
              "google.internal.paisa.v1.groups.PaisaFrontendGroupService.UpdateGroupExpense"),
          new ServiceMethodName(
              "google.internal.paisa.v1.groups.PaisaFrontendGroupService.UpdateGroupExpenseItem"),
          new ServiceMethodName(
              "google.internal.paisa.v1.help.PaisaFrontendHelpService.CreateTicket"),
          new ServiceMethodName(
              "google.internal.paisa.v1.help.PaisaFrontendHelpService.GetChatBotActorId"),
          new ServiceMethodName(
              "google.internal.paisa.v1.help.PaisaFrontendHelpService.GetContextualHelpConfiguration"),
          new ServiceMethodName(
              "google.internal.paisa.v1.help.PaisaFrontendHelpService.GetContextualHelpPage"),
          new ServiceMethodName(
              "google.internal.paisa.v1.help.PaisaFrontendHelpService.GetGroupedTicketCreationOptions"),
          new ServiceMethodName(
              "google.internal.paisa.v1.help.PaisaFrontendHelpService.GetHatsSurvey"),
          new ServiceMethodName(
              "google.internal.paisa.v1.help.PaisaFrontendHelpService.GetSmartHelpMessageSupportedLanguagesPageContent"),
          new ServiceMethodName("google.internal.paisa.v1.help.PaisaFrontendHelpService.GetTicket"),
          new ServiceMethodName(
              "google.internal.paisa.v1.help.PaisaFrontendHelpService.GetTicketCreationOptions"),
          new ServiceMethodName(
              "google.internal.paisa.v1.help.PaisaFrontendHelpService.ListActiveAlerts"),
          new ServiceMethodName(
              "google.internal.paisa.v1.help.PaisaFrontendHelpService.ListPredictedUserIssues"),
          new ServiceMethodName(
              "google.internal.paisa.v1.help.PaisaFrontendHelpService.ListSmartHelpConversationEntities"),
          new ServiceMethodName(
              "google.internal.paisa.v1.help.PaisaFrontendHelpService.ListSmartHelpMessageSuggestions"),
          new ServiceMethodName(
              "google.internal.paisa.v1.help.PaisaFrontendHelpService.ListSuggestedHelpResource"),
          new ServiceMethodName(
              "google.internal.paisa.v1.help.PaisaFrontendHelpService.ListTicketCreationOptionCards"),
          new ServiceMethodName(
              "google.internal.paisa.v1.help.PaisaFrontendHelpService.ListTickets"),
          new ServiceMethodName(
              "google.internal.paisa.v1.help.PaisaFrontendHelpService.PerformTicketAction"),
          new ServiceMethodName(
              "google.internal.paisa.v1.help.PaisaFrontendHelpService.SendSmartHelpMessage"),
          new ServiceMethodName(
              "google.internal.paisa.v1.loyalty.PaisaFrontendLoyaltyService.GetLoyaltyProgress"),
          new ServiceMethodName(
              "google.internal.paisa.v1.mandate.PaisaFrontendMandateService.GetCreateMandateOptions"),
          new ServiceMethodName(
              "google.internal.paisa.v1.mandate.PaisaFrontendMandateService.GetMandate"),
          new ServiceMethodName(
              "google.internal.paisa.v1.mandate.PaisaFrontendMandateService.GetMandateActions"),
          new ServiceMethodName(
              "google.internal.paisa.v1.mandate.PaisaFrontendMandateService.GetMandateHelpContent"),
          new ServiceMethodName(
              "google.internal.paisa.v1.mandate.PaisaFrontendMandateService.ListMandates"),
          new ServiceMethodName(
              "google.internal.paisa.v1.mandate.PaisaFrontendMandateService.ProcessMandateLink"),
          new ServiceMethodName(
              "google.internal.paisa.v1.mandate.PaisaFrontendMandateService.UpdateMandate"),
          new ServiceMethodName(
              "google.internal.paisa.v1.media.GPayFrontendMediaService.CreateImage"),
          new ServiceMethodName(
              "google.internal.paisa.v1.media.GPayFrontendMediaService.DeleteImage"),
          new ServiceMethodName(
              "google.internal.paisa.v1.microapps.PaisaFrontendMicroappsService.BatchGetMicroapps"),
          new ServiceMethodName(
              "google.internal.paisa.v1.microapps.PaisaFrontendMicroappsService.CreateMicroappsOrder"),
          new ServiceMethodName(
              "google.internal.paisa.v1.microapps.PaisaFrontendMicroappsService.CreateMicroappsPeerOrder"),
          new ServiceMethodName(
              "google.internal.paisa.v1.microapps.PaisaFrontendMicroappsService.DeleteMicroappsOrder"),
          new ServiceMethodName(
              "google.internal.paisa.v1.microapps.PaisaFrontendMicroappsService.GetIdentityToken"),
          new ServiceMethodName(
              "google.internal.paisa.v1.microapps.PaisaFrontendMicroappsService.GetMicroapp"),
          new ServiceMethodName(
              "google.internal.paisa.v1.microapps.PaisaFrontendMicroappsService.GetMicroappsWarmupSuggestions"),
          new ServiceMethodName(
              "google.internal.paisa.v1.microapps.PaisaFrontendMicroappsService.GetUserMicroappProfile"),
          new ServiceMethodName(
              "google.internal.paisa.v1.microapps.PaisaFrontendMicroappsService.ListBundleManifestSuggestions"),
          new ServiceMethodName(
              "google.internal.paisa.v1.microapps.PaisaFrontendMicroappsService.ListMicroappNotificationPreferences"),
          new ServiceMethodName(
              "google.internal.paisa.v1.microapps.PaisaFrontendMicroappsService.ListMicroappOffers"),
          new ServiceMethodName(
              "google.internal.paisa.v1.microapps.PaisaFrontendMicroappsService.NotifyUserMicroappUsage"),
          new ServiceMethodName(
              "google.internal.paisa.v1.microapps.PaisaFrontendMicroappsService.SignJwt"),
          new ServiceMethodName(
              "google.internal.paisa.v1.microapps.PaisaFrontendMicroappsService.UpdateMicroappPrimerConsent"),
          new ServiceMethodName(
              "google.internal.paisa.v1.microapps.PaisaFrontendMicroappsService.UpdateUserMicroappProfile"),
          new ServiceMethodName(
              "google.internal.paisa.v1.moments.MomentsFrontendService.ListActiveMoments"),
          new ServiceMethodName(
              "google.internal.paisa.v1.notification.PaisaFrontendNotificationService.FetchNotificationMessageByHandle"),
          new ServiceMethodName(
              "google.internal.paisa.v1.notification.PaisaFrontendNotificationService.ListUserCacheNotificationPreferences"),
          new ServiceMethodName(
              "google.internal.paisa.v1.notification.PaisaFrontendNotificationService.ListUserNotificationPreferences"),
          new ServiceMethodName(
              "google.internal.paisa.v1.notification.PaisaFrontendNotificationService.UpdateUserNotificationPreferences"),
          new ServiceMethodName(
              "google.internal.paisa.v1.offer.PaisaFrontendOfferService.ApplyReferralId"),
          new ServiceMethodName(
              "google.internal.paisa.v1.offer.PaisaFrontendOfferService.ClaimUserRewards"),
          new ServiceMethodName(
              "google.internal.paisa.v1.offer.PaisaFrontendOfferService.ExpressTreatmentIntent"),
          new ServiceMethodName(
              "google.internal.paisa.v1.offer.PaisaFrontendOfferService.GetUserReferralData"),
          new ServiceMethodName(
              "google.internal.paisa.v1.offer.PaisaFrontendOfferService.ListRewardStreams"),
          new ServiceMethodName(
              "google.internal.paisa.v1.offer.PaisaFrontendOfferService.ListUserOffers"),
          new ServiceMethodName(
              "google.internal.paisa.v1.offlinepayments.PaisaFrontendOfflinepaymentsService.RefreshUserIdentityBundle"),
          new ServiceMethodName(
              "google.internal.paisa.v1.otpverification.PaisaFrontendOtpVerificationService.FinishOtpVerification"),
          new ServiceMethodName(
              "google.internal.paisa.v1.otpverification.PaisaFrontendOtpVerificationService.StartOtpVerification"),
          new ServiceMethodName(
              "google.internal.paisa.v1.presentation.PaisaFrontendPresentationService.GetAppPresentation"),
          new ServiceMethodName(
              "google.internal.paisa.v1.presentation.PaisaFrontendPresentationService.GetInAppMessagingPresentation"),
          new ServiceMethodName(
              "google.internal.paisa.v1.presentation.PaisaFrontendPresentationService.GetProfileFopModulePresentation"),
          new ServiceMethodName(
              "google.internal.paisa.v1.presentation.PaisaFrontendPresentationService.GetTreatmentForPreview"),
          new ServiceMethodName(
              "google.internal.paisa.v1.presentation.PaisaFrontendPresentationService.GetWidgetLayout"),
          new ServiceMethodName(
              "google.internal.paisa.v1.presentation.PaisaFrontendPresentationService.ListSuggestedChannels"),
          new ServiceMethodName(
              "google.internal.paisa.v1.presentation.PaisaFrontendPresentationService.ListTransientPresentations"),
          new ServiceMethodName(
              "google.internal.paisa.v1.referral.PaisaFrontendReferralService.ListReferees"),
          new ServiceMethodName(
              "google.internal.paisa.v1.scanner.PaisaFrontendScannerService.CheckUrlSafety"),
          new ServiceMethodName(
              "google.internal.paisa.v1.scanner.PaisaFrontendScannerService.DecodeArImage"),
          new ServiceMethodName(
              "google.internal.paisa.v1.scanner.PaisaFrontendScannerService.GenerateSharingQrImage"),
          new ServiceMethodName(
              "google.internal.paisa.v1.scanner.PaisaFrontendScannerService.ParseQrCode"),
          new ServiceMethodName(
              "google.internal.paisa.v1.scanner.PaisaFrontendScannerService.ReportQrScan"),
          new ServiceMethodName(
              "google.internal.paisa.v1.simulator.PaisaFrontendSimulatorService.DeleteCardToken"),
          new ServiceMethodName(
              "google.internal.paisa.v1.simulator.PaisaFrontendSimulatorService.ListTokenizedCards"),
          new ServiceMethodName(
              "google.internal.paisa.v1.simulator.PaisaFrontendSimulatorService.RetrieveInAppPaymentCredential"),
          new ServiceMethodName(
              "google.internal.paisa.v1.simulator.PaisaFrontendSimulatorService.TokenizeCard"),
          new ServiceMethodName(
              "google.internal.paisa.v1.social.PaisaFrontendSocialService.CreateExternalSharingLink"),
          new ServiceMethodName(
              "google.internal.paisa.v1.social.PaisaFrontendSocialService.CreateInAppSharingMessage"),
          new ServiceMethodName(
              "google.internal.paisa.v1.social.PaisaFrontendSocialService.GetBlockedPeers"),
          new ServiceMethodName(
              "google.internal.paisa.v1.social.PaisaFrontendSocialService.GetReportActorCategories"),
          new ServiceMethodName(
              "google.internal.paisa.v1.social.PaisaFrontendSocialService.ListInviteSuggestions"),
          new ServiceMethodName(
              "google.internal.paisa.v1.social.PaisaFrontendSocialService.ReportActor"),
          new ServiceMethodName(
              "google.internal.paisa.v1.social.PaisaFrontendSocialService.UpdatePeerBlockStatus"),
          new ServiceMethodName(
              "google.internal.paisa.v1.tezcode.PaisaFrontendTezCodeService.DecodeTezCode"),
          new ServiceMethodName(
              "google.internal.paisa.v1.tezcode.PaisaFrontendTezCodeService.GetBarhopperModel"),
          new ServiceMethodName(
              "google.internal.paisa.v1.tezcode.PaisaFrontendTezCodeService.GetOrCreateTezCode"),
          new ServiceMethodName(
              "google.internal.paisa.v1.user.account.PaisaFrontEndUserAccountService.GetConfigs"),
          new ServiceMethodName(
              "google.internal.paisa.v1.user.account.PaisaFrontendUserAacountService.GetConfigs"),
          new ServiceMethodName(
              "google.internal.paisa.v1.user.account.PaisaFrontendUserAccountService.DecodeQRToken"),
          new ServiceMethodName(
              "google.internal.paisa.v1.user.account.PaisaFrontendUserAccountService.DeleteQRToken"),
          new ServiceMethodName(
              "google.internal.paisa.v1.user.account.PaisaFrontendUserAccountService.FinishSurvey"),
          new ServiceMethodName(
              "google.internal.paisa.v1.user.account.PaisaFrontendUserAccountService.GetAnalyticsMetadata"),
          new ServiceMethodName(
              "google.internal.paisa.v1.user.account.PaisaFrontendUserAccountService.GetCacheMetadata"),
          new ServiceMethodName(
              "google.internal.paisa.v1.user.account.PaisaFrontendUserAccountService.GetConfigs"),
          new ServiceMethodName(
              "google.internal.paisa.v1.user.account.PaisaFrontendUserAccountService.GetOnboardingConfigs"),
          new ServiceMethodName(
              "google.internal.paisa.v1.user.account.PaisaFrontendUserAccountService.GetPaymentProfile"),
          new ServiceMethodName(
              "google.internal.paisa.v1.user.account.PaisaFrontendUserAccountService.GetPinnedProfileStatus"),
          new ServiceMethodName(
              "google.internal.paisa.v1.user.account.PaisaFrontendUserAccountService.GetQRToken"),
          new ServiceMethodName(
              "google.internal.paisa.v1.user.account.PaisaFrontendUserAccountService.GetUserAppPinStatus"),
          new ServiceMethodName(
              "google.internal.paisa.v1.user.account.PaisaFrontendUserAccountService.GetUserConsent"),
          new ServiceMethodName(
              "google.internal.paisa.v1.user.account.PaisaFrontendUserAccountService.GetUserConsentText"),
          new ServiceMethodName(
              "google.internal.paisa.v1.user.account.PaisaFrontendUserAccountService.GetUserFeatures"),
          new ServiceMethodName(
              "google.internal.paisa.v1.user.account.PaisaFrontendUserAccountService.GetUserState"),
          new ServiceMethodName(
              "google.internal.paisa.v1.user.account.PaisaFrontendUserAccountService.InitiateOnboarding"),
          new ServiceMethodName(
              "google.internal.paisa.v1.user.account.PaisaFrontendUserAccountService.ListSettingStates"),
          new ServiceMethodName(
              "google.internal.paisa.v1.user.account.PaisaFrontendUserAccountService.ListUserGaiaAccountPhoneNumbers"),
          new ServiceMethodName(
              "google.internal.paisa.v1.user.account.PaisaFrontendUserAccountService.ListUserOptInEntries"),
          new ServiceMethodName(
              "google.internal.paisa.v1.user.account.PaisaFrontendUserAccountService.RegisterUser"),
          new ServiceMethodName(
              "google.internal.paisa.v1.user.account.PaisaFrontendUserAccountService.RegisterUserDevice"),
          new ServiceMethodName(
              "google.internal.paisa.v1.user.account.PaisaFrontendUserAccountService.RemoveUserAccountFromDevice"),
          new ServiceMethodName(
              "google.internal.paisa.v1.user.account.PaisaFrontendUserAccountService.SetUserAppPin"),
          new ServiceMethodName(
              "google.internal.paisa.v1.user.account.PaisaFrontendUserAccountService.StartPhoneVerification"),
          new ServiceMethodName(
              "google.internal.paisa.v1.user.account.PaisaFrontendUserAccountService.SyncUserReachability"),
          new ServiceMethodName(
              "google.internal.paisa.v1.user.account.PaisaFrontendUserAccountService.UpdatePhoneNumberDiscoverability"),
          new ServiceMethodName(
              "google.internal.paisa.v1.user.account.PaisaFrontendUserAccountService.UpdateSettingStates"),
          new ServiceMethodName(
              "google.internal.paisa.v1.user.account.PaisaFrontendUserAccountService.UpdateUserConsent"),
          new ServiceMethodName(
              "google.internal.paisa.v1.user.account.PaisaFrontendUserAccountService.UpdateUserDeviceMetadata"),
          new ServiceMethodName(
              "google.internal.paisa.v1.user.account.PaisaFrontendUserAccountService.UpdateUserFeatures"),
          new ServiceMethodName(
              "google.internal.paisa.v1.user.account.PaisaFrontendUserAccountService.UpdateUserOptInDetails"),
          new ServiceMethodName(
              "google.internal.paisa.v1.user.account.PaisaFrontendUserAccountService.UpdateUserStatus"),
          new ServiceMethodName(
              "google.internal.paisa.v1.user.account.PaisaFrontendUserAccountService.VerifyUserAppPin"),
          new ServiceMethodName(
              "google.internal.paisa.v1.user.account.PaisaFrontendUserAccountService.VerifyUserSanctions"),
          new ServiceMethodName(
              "google.internal.paisa.v1.user.finance.PaisaFrontendUserFinanceService.ActivateUpiInternational"),
          new ServiceMethodName(
              "google.internal.paisa.v1.user.finance.PaisaFrontendUserFinanceService.AddAdditionalVpas"),
          new ServiceMethodName(
              "google.internal.paisa.v1.user.finance.PaisaFrontendUserFinanceService.BatchListUpiBankAccounts"),
          new ServiceMethodName(
              "google.internal.paisa.v1.user.finance.PaisaFrontendUserFinanceService.BatchRegisterInstrument"),
          new ServiceMethodName(
              "google.internal.paisa.v1.user.finance.PaisaFrontendUserFinanceService.BatchRegisterUserWithPsp"),
          new ServiceMethodName(
              "google.internal.paisa.v1.user.finance.PaisaFrontendUserFinanceService.ChangeMpin"),
          new ServiceMethodName(
              "google.internal.paisa.v1.user.finance.PaisaFrontendUserFinanceService.DeactivateUpiInternational"),
          new ServiceMethodName(
              "google.internal.paisa.v1.user.finance.PaisaFrontendUserFinanceService.DeregisterUpiNumber"),
          new ServiceMethodName(
              "google.internal.paisa.v1.user.finance.PaisaFrontendUserFinanceService.GenerateUpiOtp"),
          new ServiceMethodName(
              "google.internal.paisa.v1.user.finance.PaisaFrontendUserFinanceService.GetAccountBalance"),
          new ServiceMethodName(
              "google.internal.paisa.v1.user.finance.PaisaFrontendUserFinanceService.GetAccountBalanceOptions"),
          new ServiceMethodName(
              "google.internal.paisa.v1.user.finance.PaisaFrontendUserFinanceService.GetAddAdditionalVpaOptions"),
          new ServiceMethodName(
              "google.internal.paisa.v1.user.finance.PaisaFrontendUserFinanceService.GetAddFopPresentation"),
          new ServiceMethodName(
              "google.internal.paisa.v1.user.finance.PaisaFrontendUserFinanceService.GetAddPaymentMethodConfigs"),
          new ServiceMethodName(
              "google.internal.paisa.v1.user.finance.PaisaFrontendUserFinanceService.GetAllRegisteredInstruments"),
          new ServiceMethodName(
              "google.internal.paisa.v1.user.finance.PaisaFrontendUserFinanceService.GetPaymentMethodActionTokens"),
          new ServiceMethodName(
              "google.internal.paisa.v1.user.finance.PaisaFrontendUserFinanceService.GetPaymentMethodDetails"),
          new ServiceMethodName(
              "google.internal.paisa.v1.user.finance.PaisaFrontendUserFinanceService.GetSupportedIssuers"),
          new ServiceMethodName(
              "google.internal.paisa.v1.user.finance.PaisaFrontendUserFinanceService.GetUserUpiToken"),
          new ServiceMethodName(
              "google.internal.paisa.v1.user.finance.PaisaFrontendUserFinanceService.ListPaymentMethods"),
          new ServiceMethodName(
              "google.internal.paisa.v1.user.finance.PaisaFrontendUserFinanceService.ListUpiBankAccounts"),
          new ServiceMethodName(
              "google.internal.paisa.v1.user.finance.PaisaFrontendUserFinanceService.ListUpiKeys"),
          new ServiceMethodName(
              "google.internal.paisa.v1.user.finance.PaisaFrontendUserFinanceService.PortUpiNumber"),
          new ServiceMethodName(
              "google.internal.paisa.v1.user.finance.PaisaFrontendUserFinanceService.QueryUpiInternationalStatus"),
          new ServiceMethodName(
              "google.internal.paisa.v1.user.finance.PaisaFrontendUserFinanceService.ReactivateInstrument"),
          new ServiceMethodName(
              "google.internal.paisa.v1.user.finance.PaisaFrontendUserFinanceService.ReactivateUpiNumber"),
          new ServiceMethodName(
              "google.internal.paisa.v1.user.finance.PaisaFrontendUserFinanceService.RegisterInstrument"),
          new ServiceMethodName(
              "google.internal.paisa.v1.user.finance.PaisaFrontendUserFinanceService.RegisterUpiNumber"),
          new ServiceMethodName(
              "google.internal.paisa.v1.user.finance.PaisaFrontendUserFinanceService.RegisterUserWithPsp"),
          new ServiceMethodName(
              "google.internal.paisa.v1.user.finance.PaisaFrontendUserFinanceService.RemoveInstrument"),
          new ServiceMethodName(
              "google.internal.paisa.v1.user.finance.PaisaFrontendUserFinanceService.RemovePaymentMethod"),
          new ServiceMethodName(
              "google.internal.paisa.v1.user.finance.PaisaFrontendUserFinanceService.SetDefaultCollectionPaymentMethod"),
          new ServiceMethodName(
              "google.internal.paisa.v1.user.finance.PaisaFrontendUserFinanceService.SetDefaultInstrument"),
          new ServiceMethodName(
              "google.internal.paisa.v1.user.finance.PaisaFrontendUserFinanceService.SetMpin"),
          new ServiceMethodName(
              "google.internal.paisa.v1.user.finance.PaisaFrontendUserFinanceService.SyncInstruments"),
          new ServiceMethodName(
              "google.internal.paisa.v1.user.finance.PaisaFrontendUserFinanceService.UnsetDefaultInstrument"),
          new ServiceMethodName(
              "google.internal.paisa.v1.vendorhealth.PaisaFrontendVendorHealthStatusService.GetInstrumentsHealthStatus"),
          new ServiceMethodName(
              "google.internal.payments.consumer.incentives.v1.incentives.FrontendIncentivesService.ActivateReward"),
          new ServiceMethodName(
              "google.internal.payments.consumer.incentives.v1.incentives.FrontendIncentivesService.GetPersonalizedOffersEnrollment"),
          new ServiceMethodName(
              "google.internal.payments.consumer.incentives.v1.incentives.FrontendIncentivesService.GetRewards"),
          new ServiceMethodName(
              "google.internal.payments.consumer.incentives.v1.incentives.FrontendIncentivesService.GetUserOfferDetails"),
          new ServiceMethodName(
              "google.internal.payments.consumer.incentives.v1.incentives.FrontendIncentivesService.ListIncentives"),
          new ServiceMethodName(
              "google.internal.payments.consumer.incentives.v1.incentives.FrontendIncentivesService.ListIncentivesSectionItems"),
          new ServiceMethodName(
              "google.internal.payments.consumer.incentives.v1.incentives.FrontendIncentivesService.ListPersonalizedOfferLabels"),
          new ServiceMethodName(
              "google.internal.payments.consumer.incentives.v1.incentives.FrontendIncentivesService.ListPersonalizedOffers"),
          new ServiceMethodName(
              "google.internal.payments.consumer.incentives.v1.incentives.FrontendIncentivesService.ListPullModeVouchers"),
          new ServiceMethodName(
              "google.internal.payments.consumer.incentives.v1.incentives.FrontendIncentivesService.ListReels"),
          new ServiceMethodName(
              "google.internal.payments.consumer.incentives.v1.incentives.FrontendIncentivesService.ListRewardChoices"),
          new ServiceMethodName(
              "google.internal.payments.consumer.incentives.v1.incentives.FrontendIncentivesService.PickPullModeVoucher"),
          new ServiceMethodName(
              "google.internal.payments.consumer.incentives.v1.incentives.FrontendIncentivesService.PickRewardChoice"),
          new ServiceMethodName(
              "google.internal.payments.consumer.incentives.v1.incentives.FrontendIncentivesService.PostActivity"),
          new ServiceMethodName(
              "google.internal.payments.consumer.incentives.v1.incentives.FrontendIncentivesService.SubmitFeedback"),
          new ServiceMethodName("google.internal.people.v2.InternalPeopleService.GetPeople"),
          new ServiceMethodName(
              "google.internal.people.v2.InternalPeopleService.UpdatePersonPhoto"),
          new ServiceMethodName(
              "payments.merchant.offers.v1.vendor.VendorFrontendService.ListEnrollableWalletLinkedOffers"),
          new ServiceMethodName(
              "payments.merchant.offers.v1.vendor.VendorFrontendService.ListInstrumentRegistrationStatuses"),
          new ServiceMethodName(
              "payments.merchant.offers.v1.vendor.VendorFrontendService.RegisterUserWithInstruments"),
          new ServiceMethodName(
              "payments.merchant.offers.v1.vendor.VendorFrontendService.UnregisterInstruments"),
          new ServiceMethodName(
              "payments.merchant.offers.v1.vendor.VendorFrontendService.UnregisterUser")});

  /**
   * The combined result exposed to other code. As a blank static final, Java requires it to be
   * assigned exactly once, and the static block below is where that happens. Code that reads it
   * outside this class sees the value only after class initialization has finished. Its declared
   * type, ive, matches the return type of buildPaisaMethodAllowlist and the result of g() on an
   * ivc.
   */
  public static final ive allowlistMethods;

  static {
    // A fresh ivc local to the static block. Nothing outside this initializer can reach it, so the
    // three j calls below are the only inputs to the value that is finally stored.
    ivc allow = new ivc();
    // serviceMethods is already assigned at this point because Java runs static field initializers
    // and static blocks in textual order, and that field is declared above this block. Moving the
    // field declaration below the block would make this simple-name read an illegal forward
    // reference, so the code would no longer compile.
    allow.j(serviceMethods);
    // Metric names are fetched only once, while this class initializes, so FsLatencyMetrics is
    // initialized as part of that step. If getMetricNames() throws, initialization of this class
    // fails with an ExceptionInInitializerError. After such a failure, any later use of the class
    // fails with NoClassDefFoundError rather than rerunning the block.
    allow.j(FsLatencyMetrics.getMetricNames());
    // Third source. buildPaisaMethodAllowlist reads no static field of this class, so calling it
    // here does not depend on the order of field declarations. Each call builds its own separate
    // ivc, so the result does not carry over anything from earlier calls.
    allow.j(buildPaisaMethodAllowlist());
    // The only assignment to allowlistMethods. If any line above throws, this line is never
    // reached and class initialization fails. Inputs added to allow after this call would not be
    // covered, because the block ends here.
    allowlistMethods = allow.g();
  }

  /**
   * Turns each integer in errorCodes into a name string through ErrorMapper.getErrorName. Each
   * name is wrapped in a ServiceMethodName and passed to h on a dedicated ivc. The method returns
   * that ivc's g() result, which the static block merges with the other two sources. The
   * error-name lookup runs once per array element, in array order. The result depends only on the
   * array, ErrorMapper and the ieo.Q test, not on any field of this class.
   */
  private static ive buildPaisaMethodAllowlist() {
    // This instance is separate from the one in the static block. Its contents reach
    // allowlistMethods only through the returned value, which the static block passes to allow.j.
    ivc paisaMethodAllowlist = new ivc();
    // Codes whose names become entries of the result. The values are not in numeric order and are
    // grouped across many lines. The loop below uses only their values, so the line layout has no
    // effect. To include another error name, add its code anywhere in this array. If the array
    // were empty, the loop would add nothing and the method would return g() of an ivc with no h
    // calls.
    int[] errorCodes =
        new int[] {
          2, 8, 9, 27, 244, 245, 246, 289, 290, 312, 313, 12, 120, 189, 376, 190, 377, 147, 148,
          179, 413, 305, 343, 699, 700, 682, 683, 684, 685, 686, 687, 688, 689, 690, 691, 705, 706,
          707, 722, 723, 724, 725, 726, 692, 693, 694, 695, 696, 596, 727, 501, 502, 503, 721, 127,
          109, 25, 26, 449, 450, 445, 446, 549, 378, 153, 381, 408, 186, 379, 254, 255, 296, 297,
          298, 315, 354, 355, 406, 458, 407, 475, 197, 41, 397, 398, 399, 400, 401, 402, 403, 113,
          195, 200, 304, 396, 138, 288, 201, 349, 405, 473, 474, 505, 506, 558, 559, 663, 132, 133,
          135, 136, 137, 218, 287, 488, 489, 17, 3, 5, 13, 121, 122, 123, 14, 124, 125, 126, 19, 20,
          21, 22, 23, 24, 42, 50, 162, 163, 452, 453, 164, 224, 225, 226, 227, 228, 229, 230, 231,
          232, 233, 303, 364, 410, 411, 412, 471, 472, 490, 578, 579, 28, 29, 30, 142, 207, 263, 31,
          720, 33, 34, 35, 36, 320, 321, 322, 368, 373, 374, 375, 49, 166, 167, 168, 169, 241, 44,
          155, 498, 193, 242, 243, 198, 598, 156, 157, 534, 159, 508, 599, 177, 600, 601, 221, 112,
          106, 128, 264, 199, 45, 577, 181, 187, 165, 170, 184, 185, 302, 323, 316, 317, 318, 319,
          469, 637, 638, 665, 666, 667, 603, 604, 608, 609, 634, 37, 38, 39, 282, 130, 747, 191, 46,
          47, 48, 114, 178, 171, 499, 172, 212, 213, 202, 265, 173, 174, 602, 633, 594, 175, 176,
          182, 203, 183, 389, 390, 391, 392, 494, 280, 274, 279, 324, 325, 641, 650, 651, 256, 257,
          258, 259, 311, 262, 266, 605, 606, 607, 636, 267, 615, 268, 269, 270, 271, 272, 486, 273,
          236, 237, 238, 239, 240, 384, 497, 540, 541, 542, 543, 546, 547, 659, 679, 748, 749, 750,
          751, 752, 753, 754, 755, 756, 757, 758, 275, 276, 43, 101, 253, 286,
          51, 560, 623, 624, 219,
          52, 561, 550, 616, 625, 220,
          551, 429, 585, 463, 552,
          464, 465, 466,
          53, 54, 55, 211, 56, 214,
          110, 215, 597,
          119, 58, 59, 60, 565, 626,
          61, 576, 617, 627,
          62, 63, 64, 65, 66, 470,
          67, 709, 710, 68, 562, 566, 216,
          69, 70, 71, 72, 73, 74, 75, 395, 610,
          76, 77, 205, 351, 352, 353, 385,
          78, 294,
          79, 89, 80, 81, 82, 83, 84, 85, 86, 87, 88, 383, 544, 545, 639, 640,
          90, 451, 509, 632, 516, 517,
          91, 329, 330,
          161, 116, 295, 301, 327, 347, 348, 380,
          92, 93, 618, 619,
          95, 217, 96, 97, 98, 365, 671,
          99, 100, 117, 103, 102, 457, 107, 360, 291, 104, 105, 158,
          108, 141, 154, 188, 111, 574, 575,
          306, 307, 308, 309, 310, 131, 409, 507, 648, 649, 708, 768,
          144, 145, 149, 150, 151, 152, 192, 208, 209, 210, 196, 204, 206, 222, 223,
          328, 234, 235, 247, 248, 249, 283, 284, 285, 404, 657, 658,
          660, 661, 250, 251, 454, 278,
          281, 292, 293, 314, 326, 331, 332, 333, 334, 335, 586, 336, 337, 338, 339, 340,
          476, 580, 587, 341, 342, 344, 345, 346, 350, 356,
          425, 703, 702, 704,
          357, 500, 358, 359, 394, 361,
          362, 484, 477, 478, 479, 482, 483, 363,
          697, 698, 426, 366, 367, 369, 370, 371, 382, 386, 467, 387, 388, 393,
          414, 415, 416, 417, 418, 419, 420, 421, 422, 423, 424, 428, 680, 430,
          431, 432, 622, 433, 434,
          435, 436, 437, 438, 439, 440, 441, 442, 443, 444, 447,
          448, 455, 456, 459, 460, 485, 487, 491, 492, 493, 504,
          511, 512, 513, 510, 514, 515,
          520, 642, 521, 522, 523, 570, 524, 525, 526, 527, 528,
          581, 590, 591, 567, 568, 569, 592, 593, 529,
          647, 675, 654, 530,
          583, 669, 670, 584,
          531, 532, 533, 535, 536,
          115, 668, 554, 555, 655, 656, 537, 538, 539,
          553, 621, 612, 620, 556, 557, 563, 564,
          571, 572, 573, 582, 588, 589, 595, 614,
          628, 629, 630, 631, 635, 643, 644, 645, 646, 652, 653,
          662, 664, 672, 673, 674, 676, 677, 678, 681,
          701, 711, 712, 713, 714,
          732, 759, 760, 765, 715,
          716, 717, 718, 719, 740, 741, 742, 743, 744, 745,
          746, 761, 762, 763, 764, 766, 767,
          728, 729, 730, 731, 733, 734, 735, 736, 737, 738,
          739, 1,
        };
    // The enhanced for loop over an int[] visits each element once, in index order, without
    // boxing. A value that appears twice is looked up and passed to h twice, because the loop does
    // nothing to skip repeats.
    for (int errorCode : errorCodes) {
      // The test ieo.Q("Paisa_") takes only the constant "Paisa_" and never errorCode. Java
      // evaluates only the chosen operand of the conditional, so getErrorName runs once per code,
      // in whichever branch is taken. When the test is true, the entry is the bare name from
      // ErrorMapper.getErrorName(errorCode). When it is false, String.concat prepends the prefix,
      // so a name "X" becomes "Paisa_X". For example, code 2 gives either getErrorName(2) itself
      // or "Paisa_" followed by getErrorName(2).
      paisaMethodAllowlist.h(
          ieo.Q("Paisa_")
              ? new ServiceMethodName(ErrorMapper.getErrorName(errorCode))
              : new ServiceMethodName("Paisa_".concat(ErrorMapper.getErrorName(errorCode))));
    }
    // Returns g() of the local ivc after every code has been passed to h. The static block then
    // hands this value to allow.j as the last of its three sources.
    return paisaMethodAllowlist.g();
  }
}
