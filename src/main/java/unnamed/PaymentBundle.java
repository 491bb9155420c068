/*
 * Holds many optional payment-related parts, a label string, a long id and a signature byte array,
 * and writes each to a Parcel under a fixed numeric tag. PaymentBundleCreator reads those tags
 * back and rebuilds the object through the long constructor. The tag numbers, field types and
 * constructor parameter order therefore form one contract across both files. Equality and hashing
 * cover every field, and the byte array is compared by content. Fields are public and mutable, and
 * the constructor stores each argument by reference without copying.
 */
package unnamed;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import j$.util.Objects;

import java.util.Arrays;

public final class PaymentBundle extends gxj {
    public static final Parcelable.Creator<PaymentBundle> CREATOR = new PaymentBundleCreator();
    /**
     * The trailing number on each field is the tag writeToParcel uses for it. Tags 19, 20, 23, 28,
     * 30 and 32 are not written, and fields are written in ascending tag order.
     */
    public Account account; // 1
    public BillingAddress billingAddress; // 2
    public ShippingAddress shippingAddress; // 3
    public PaymentMethod paymentMethod; // 4
    public WalletOptions walletOptions; // 5
    public CouponInfo couponInfo; // 6
    public LoyaltyInfo loyaltyInfo; // 7
    public ProtoParcelHolder proxyCard; // 8
    public MerchantInfo merchantInfo; // 9
    public TransactionInfo transactionInfo; // 10
    public RiskInfo riskInfo; // 11
    public InstrumentInfo instrumentInfo; // 12
    public TokenInfo tokenInfo; // 13
    public BuyerInfo buyerInfo; // 14
    public IssuerInfo issuerInfo; // 15
    public CartInfo cartInfo; // 16
    public CardInfo2 cardInfo; // 17
    public ShippingOptions giftInfo; // 18
    /**
     * From here on, field names and types often differ: addressExtra is a ContactInfo and
     * contactInfo is a PhoneInfo. Identify each field by its type and tag number.
     */
    public ContactInfo addressExtra; // 21
    public PhoneInfo contactInfo; // 22
    public String label; // 24
    public long id; // 25
    public EmailInfo phoneInfo; // 26
    public SessionInfo emailInfo; // 27
    public DeviceInfo sessionInfo; // 29
    public LocationInfo deviceInfo; // 31
    public NetworkInfo2 locationInfo; // 33
    public BankInfo networkInfo; // 34
    public SignatureInfo bankInfo; // 35
    public OfferInfo offerInfo; // 36
    public WrapperParcel promoInfo; // 37
    /**
     * Unlike the other reference fields, this array is compared and hashed by content. It is
     * written at tag 38 with the byte-array helper rather than as a Parcelable.
     */
    public byte[] signature; // 38
    public FraudInfo fraudInfo; // 39
    public TaxInfo taxInfo; // 40
    public BonusInfo shippingOptions; // 41
    public RewardInfo bonusInfo; // 42
    public ReceiptInfo rewardInfo; // 43
    public AlertInfo receiptInfo; // 44
    public ErrorInfo alertInfo; // 45
    public StatusInfo errorInfo; // 46
    public ExtraInfo statusInfo; // 47
    public MetadataInfo extraInfo; // 48
    public AddressExtra metadataInfo; // 49
    /**
     * Leaves every field at its default: null references and an id of 0.
     */
    public PaymentBundle() {
    }

    /**
     * Parameters are ordered differently from the fields, and several bind to a field of another
     * name. For example, shippingOptions2 is stored in giftInfo (tag 18), bonusInfo2 in
     * shippingOptions (tag 41) and emailInfo2 in phoneInfo (tag 26). When adding a field, extend
     * this list, equals, hashCode, writeToParcel and the creator together.
     */
    public PaymentBundle(Account account, String label, long id, CardInfo2 cardInfo2, BillingAddress billingAddress2, ShippingAddress shippingAddress2, PaymentMethod paymentMethod2, WalletOptions walletOptions2, CouponInfo couponInfo2, LoyaltyInfo loyaltyInfo2, ProtoParcelHolder protoParcelHolder, MerchantInfo merchantInfo2, TransactionInfo transactionInfo2, RiskInfo riskInfo2, InstrumentInfo instrumentInfo2, TokenInfo tokenInfo2, BuyerInfo buyerInfo2, IssuerInfo issuerInfo2, CartInfo cartInfo2, OfferInfo offerInfo2, WrapperParcel wrapperParcel, ShippingOptions shippingOptions2, ContactInfo contactInfo2, PhoneInfo phoneInfo2, EmailInfo emailInfo2, SessionInfo sessionInfo2, DeviceInfo deviceInfo2, LocationInfo locationInfo2, NetworkInfo2 networkInfo2, BankInfo bankInfo2, SignatureInfo signatureInfo, byte[] signature, FraudInfo fraudInfo2, TaxInfo taxInfo2, BonusInfo bonusInfo2, RewardInfo rewardInfo2, ReceiptInfo receiptInfo2, AlertInfo alertInfo2, ErrorInfo errorInfo2, StatusInfo statusInfo2, ExtraInfo extraInfo2, MetadataInfo metadataInfo2, AddressExtra addressExtra2) {
        this.account = account;
        this.label = label;
        this.id = id;
        this.cardInfo = cardInfo2;
        this.billingAddress = billingAddress2;
        this.shippingAddress = shippingAddress2;
        this.paymentMethod = paymentMethod2;
        this.walletOptions = walletOptions2;
        this.couponInfo = couponInfo2;
        this.loyaltyInfo = loyaltyInfo2;
        this.proxyCard = protoParcelHolder;
        this.merchantInfo = merchantInfo2;
        this.transactionInfo = transactionInfo2;
        this.riskInfo = riskInfo2;
        this.instrumentInfo = instrumentInfo2;
        this.tokenInfo = tokenInfo2;
        this.buyerInfo = buyerInfo2;
        this.issuerInfo = issuerInfo2;
        this.cartInfo = cartInfo2;
        this.offerInfo = offerInfo2;
        this.promoInfo = wrapperParcel;
        this.giftInfo = shippingOptions2;
        this.addressExtra = contactInfo2;
        this.contactInfo = phoneInfo2;
        this.phoneInfo = emailInfo2;
        this.emailInfo = sessionInfo2;
        this.sessionInfo = deviceInfo2;
        this.deviceInfo = locationInfo2;
        this.locationInfo = networkInfo2;
        this.networkInfo = bankInfo2;
        this.bankInfo = signatureInfo;
        this.signature = signature;
        this.fraudInfo = fraudInfo2;
        this.taxInfo = taxInfo2;
        this.shippingOptions = bonusInfo2;
        this.bonusInfo = rewardInfo2;
        this.rewardInfo = receiptInfo2;
        this.receiptInfo = alertInfo2;
        this.alertInfo = errorInfo2;
        this.errorInfo = statusInfo2;
        this.statusInfo = extraInfo2;
        this.extraInfo = metadataInfo2;
        this.metadataInfo = addressExtra2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PaymentBundle)) {
            return false;
        }
        PaymentBundle paymentBundle = (PaymentBundle) obj;
        // Each comparison is null-safe and the chain stops at the first mismatch. Boxing id makes
        // Objects.equals reduce to numeric equality. Two bundles with equal ids and all other
        // fields null compare equal.
        return Objects.equals(this.account, paymentBundle.account) && Objects.equals(this.label, paymentBundle.label) && Objects.equals(Long.valueOf(this.id), Long.valueOf(paymentBundle.id)) && Objects.equals(this.cardInfo, paymentBundle.cardInfo) && Objects.equals(this.billingAddress, paymentBundle.billingAddress) && Objects.equals(this.shippingAddress, paymentBundle.shippingAddress) && Objects.equals(this.paymentMethod, paymentBundle.paymentMethod) && Objects.equals(this.walletOptions, paymentBundle.walletOptions) && Objects.equals(this.couponInfo, paymentBundle.couponInfo) && Objects.equals(this.loyaltyInfo, paymentBundle.loyaltyInfo) && Objects.equals(this.proxyCard, paymentBundle.proxyCard) && Objects.equals(this.merchantInfo, paymentBundle.merchantInfo) && Objects.equals(this.transactionInfo, paymentBundle.transactionInfo) && Objects.equals(this.riskInfo, paymentBundle.riskInfo) && Objects.equals(this.instrumentInfo, paymentBundle.instrumentInfo) && Objects.equals(this.tokenInfo, paymentBundle.tokenInfo) && Objects.equals(this.buyerInfo, paymentBundle.buyerInfo) && Objects.equals(this.issuerInfo, paymentBundle.issuerInfo) && Objects.equals(this.cartInfo, paymentBundle.cartInfo) && Objects.equals(this.offerInfo, paymentBundle.offerInfo) && Objects.equals(this.promoInfo, paymentBundle.promoInfo) && Objects.equals(this.giftInfo, paymentBundle.giftInfo) && Objects.equals(this.addressExtra, paymentBundle.addressExtra) && Objects.equals(this.contactInfo, paymentBundle.contactInfo) && Objects.equals(this.phoneInfo, paymentBundle.phoneInfo) && Objects.equals(this.emailInfo, paymentBundle.emailInfo) && Objects.equals(this.sessionInfo, paymentBundle.sessionInfo) && Objects.equals(this.deviceInfo, paymentBundle.deviceInfo) && Objects.equals(this.locationInfo, paymentBundle.locationInfo) && Objects.equals(this.networkInfo, paymentBundle.networkInfo) && Objects.equals(this.bankInfo, paymentBundle.bankInfo) && Arrays.equals(this.signature, paymentBundle.signature) && Objects.equals(this.fraudInfo, paymentBundle.fraudInfo) && Objects.equals(this.taxInfo, paymentBundle.taxInfo) && Objects.equals(this.shippingOptions, paymentBundle.shippingOptions) && Objects.equals(this.bonusInfo, paymentBundle.bonusInfo) && Objects.equals(this.rewardInfo, paymentBundle.rewardInfo) && Objects.equals(this.receiptInfo, paymentBundle.receiptInfo) && Objects.equals(this.alertInfo, paymentBundle.alertInfo) && Objects.equals(this.errorInfo, paymentBundle.errorInfo) && Objects.equals(this.statusInfo, paymentBundle.statusInfo) && Objects.equals(this.extraInfo, paymentBundle.extraInfo) && Objects.equals(this.metadataInfo, paymentBundle.metadataInfo);
    }

    @Override
    public final int hashCode() {
        // Hashes every field that equals compares. signature enters as its content hash, so equal
        // arrays that are distinct objects hash alike. id is autoboxed to a Long, matching how
        // equals compares it.
        return Objects.hash(account, label, id, cardInfo, billingAddress, shippingAddress, paymentMethod, walletOptions, couponInfo, loyaltyInfo, proxyCard, merchantInfo, transactionInfo, riskInfo, instrumentInfo, tokenInfo, buyerInfo, issuerInfo, cartInfo, offerInfo, promoInfo, giftInfo, addressExtra, contactInfo, phoneInfo, emailInfo, sessionInfo, deviceInfo, locationInfo, networkInfo, bankInfo, Integer.valueOf(Arrays.hashCode(signature)), fraudInfo, taxInfo, shippingOptions, bonusInfo, rewardInfo, receiptInfo, alertInfo, errorInfo, statusInfo, extraInfo, metadataInfo);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The value from beginWrite is passed to finishWrite once all fields are out. Each value
        // is written together with its tag, and PaymentBundleCreator matches fields by tag, not by
        // position.
        int beginWrite = ParcelHelper.beginWrite(parcel, 20293);
        // The flags argument i is passed through unchanged to every nested Parcelable write.
        ParcelHelper.writeParcelable(parcel, 1, this.account, i);
        ParcelHelper.writeParcelable(parcel, 2, this.billingAddress, i);
        ParcelHelper.writeParcelable(parcel, 3, this.shippingAddress, i);
        ParcelHelper.writeParcelable(parcel, 4, this.paymentMethod, i);
        ParcelHelper.writeParcelable(parcel, 5, this.walletOptions, i);
        ParcelHelper.writeParcelable(parcel, 6, this.couponInfo, i);
        ParcelHelper.writeParcelable(parcel, 7, this.loyaltyInfo, i);
        ParcelHelper.writeParcelable(parcel, 8, this.proxyCard, i);
        ParcelHelper.writeParcelable(parcel, 9, this.merchantInfo, i);
        ParcelHelper.writeParcelable(parcel, 10, this.transactionInfo, i);
        ParcelHelper.writeParcelable(parcel, 11, this.riskInfo, i);
        ParcelHelper.writeParcelable(parcel, 12, this.instrumentInfo, i);
        ParcelHelper.writeParcelable(parcel, 13, this.tokenInfo, i);
        ParcelHelper.writeParcelable(parcel, 14, this.buyerInfo, i);
        ParcelHelper.writeParcelable(parcel, 15, this.issuerInfo, i);
        ParcelHelper.writeParcelable(parcel, 16, this.cartInfo, i);
        ParcelHelper.writeParcelable(parcel, 17, this.cardInfo, i);
        ParcelHelper.writeParcelable(parcel, 18, this.giftInfo, i);
        ParcelHelper.writeParcelable(parcel, 21, this.addressExtra, i);
        ParcelHelper.writeParcelable(parcel, 22, this.contactInfo, i);
        // label and id use their own string and long helpers at tags 24 and 25 instead of the
        // Parcelable helper.
        ParcelHelper.writeString(parcel, 24, this.label);
        ParcelHelper.writeLong(parcel, 25, this.id);
        ParcelHelper.writeParcelable(parcel, 26, this.phoneInfo, i);
        ParcelHelper.writeParcelable(parcel, 27, this.emailInfo, i);
        ParcelHelper.writeParcelable(parcel, 29, this.sessionInfo, i);
        ParcelHelper.writeParcelable(parcel, 31, this.deviceInfo, i);
        ParcelHelper.writeParcelable(parcel, 33, this.locationInfo, i);
        ParcelHelper.writeParcelable(parcel, 34, this.networkInfo, i);
        ParcelHelper.writeParcelable(parcel, 35, this.bankInfo, i);
        ParcelHelper.writeParcelable(parcel, 36, this.offerInfo, i);
        ParcelHelper.writeParcelable(parcel, 37, this.promoInfo, i);
        ParcelHelper.writeByteArray(parcel, 38, this.signature);
        ParcelHelper.writeParcelable(parcel, 39, this.fraudInfo, i);
        ParcelHelper.writeParcelable(parcel, 40, this.taxInfo, i);
        ParcelHelper.writeParcelable(parcel, 41, this.shippingOptions, i);
        ParcelHelper.writeParcelable(parcel, 42, this.bonusInfo, i);
        ParcelHelper.writeParcelable(parcel, 43, this.rewardInfo, i);
        ParcelHelper.writeParcelable(parcel, 44, this.receiptInfo, i);
        ParcelHelper.writeParcelable(parcel, 45, this.alertInfo, i);
        ParcelHelper.writeParcelable(parcel, 46, this.errorInfo, i);
        ParcelHelper.writeParcelable(parcel, 47, this.statusInfo, i);
        ParcelHelper.writeParcelable(parcel, 48, this.extraInfo, i);
        // Tag 49 carries the field named metadataInfo, whose type is AddressExtra; the creator
        // reads it back into its AddressExtra local.
        ParcelHelper.writeParcelable(parcel, 49, this.metadataInfo, i);
        ParcelHelper.finishWrite(parcel, beginWrite);
    }

    /**
     * Passes 0 to the superclass constructor; every field stays at its default, null references
     * and an id of 0.
     */
    public PaymentBundle(int i) {
        super(0);
    }
}
