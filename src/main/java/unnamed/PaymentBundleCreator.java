/*
 * Rebuilds a PaymentBundle from a Parcel. It reads tagged fields until the end value returned by
 * beginRead, keeps each in a local variable, then passes all the locals to the PaymentBundle
 * constructor. A tag that never appears leaves its local at null, or at 0 for id, so absent parts
 * come out as defaults. Tags without a case go to skipUnknownField. newArray supplies typed arrays
 * of the requested length.
 */
package unnamed;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

public final class PaymentBundleCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The result of beginRead marks the end of this object's data; the loop below runs while
        // the parcel's position is before it.
        int beginRead = ParcelHelper.beginRead(parcel);
        // Local names often differ from their types and from the bundle fields they end up in.
        // This LocationInfo is read from tag 31, passed as the constructor's locationInfo2 and
        // stored in the bundle's deviceInfo field, which writeToParcel writes back at tag 31.
        LocationInfo deviceInfo = null;
        long id = 0;
        String label = null;
        CardInfo2 cardInfo = null;
        BillingAddress billingAddress = null;
        ShippingAddress shippingAddress = null;
        PaymentMethod paymentMethod = null;
        WalletOptions walletOptions = null;
        CouponInfo couponInfo = null;
        LoyaltyInfo loyaltyInfo = null;
        ProtoParcelHolder proxyCard = null;
        MerchantInfo merchantInfo = null;
        TransactionInfo transactionInfo = null;
        RiskInfo riskInfo = null;
        InstrumentInfo instrumentInfo = null;
        TokenInfo tokenInfo = null;
        BuyerInfo buyerInfo = null;
        IssuerInfo issuerInfo = null;
        CartInfo cartInfo = null;
        OfferInfo offerInfo = null;
        WrapperParcel promoInfo = null;
        ShippingOptions shippingOptions = null;
        ContactInfo contactInfo = null;
        PhoneInfo phoneInfo = null;
        EmailInfo emailInfo = null;
        SessionInfo sessionInfo = null;
        // Holds the DeviceInfo from tag 29. It is passed before the LocationInfo local, matching
        // the constructor's DeviceInfo-then-LocationInfo parameter order.
        DeviceInfo deviceInfo2 = null;
        NetworkInfo2 locationInfo = null;
        BankInfo bankInfo = null;
        SignatureInfo signatureInfo = null;
        byte[] signature = null;
        FraudInfo fraudInfo = null;
        TaxInfo taxInfo = null;
        BonusInfo bonusInfo = null;
        RewardInfo rewardInfo = null;
        ReceiptInfo receiptInfo = null;
        AlertInfo alertInfo = null;
        ErrorInfo errorInfo = null;
        StatusInfo statusInfo = null;
        ExtraInfo extraInfo = null;
        MetadataInfo metadataInfo = null;
        AddressExtra addressExtra = null;
        Account account = null;
        // If a tag appears twice, the later read overwrites the earlier local value, so the last
        // occurrence wins.
        while (parcel.dataPosition() < beginRead) {
            int readInt = parcel.readInt();
            // Casting the header to char keeps only its low 16 bits as the tag. For example, a
            // header of 65537 (0x10001) selects case 1. The full header int is still passed to
            // each read helper.
            switch ((char) readInt) {
                case 1:
                    account = (Account) ParcelHelper.readParcelable(parcel, readInt, Account.CREATOR);
                    break;
                case 2:
                    billingAddress = (BillingAddress) ParcelHelper.readParcelable(parcel, readInt, BillingAddress.CREATOR);
                    break;
                case 3:
                    shippingAddress = (ShippingAddress) ParcelHelper.readParcelable(parcel, readInt, ShippingAddress.CREATOR);
                    break;
                case 4:
                    paymentMethod = (PaymentMethod) ParcelHelper.readParcelable(parcel, readInt, PaymentMethod.CREATOR);
                    break;
                case 5:
                    walletOptions = (WalletOptions) ParcelHelper.readParcelable(parcel, readInt, WalletOptions.CREATOR);
                    break;
                case 6:
                    couponInfo = (CouponInfo) ParcelHelper.readParcelable(parcel, readInt, CouponInfo.CREATOR);
                    break;
                case 7:
                    loyaltyInfo = (LoyaltyInfo) ParcelHelper.readParcelable(parcel, readInt, LoyaltyInfo.CREATOR);
                    break;
                case 8:
                    proxyCard = (ProtoParcelHolder) ParcelHelper.readParcelable(parcel, readInt, ProtoParcelHolder.CREATOR);
                    break;
                case 9:
                    merchantInfo = (MerchantInfo) ParcelHelper.readParcelable(parcel, readInt, MerchantInfo.CREATOR);
                    break;
                case 10:
                    transactionInfo = (TransactionInfo) ParcelHelper.readParcelable(parcel, readInt, TransactionInfo.CREATOR);
                    break;
                case 11:
                    riskInfo = (RiskInfo) ParcelHelper.readParcelable(parcel, readInt, RiskInfo.CREATOR);
                    break;
                case 12:
                    instrumentInfo = (InstrumentInfo) ParcelHelper.readParcelable(parcel, readInt, InstrumentInfo.CREATOR);
                    break;
                case 13:
                    tokenInfo = (TokenInfo) ParcelHelper.readParcelable(parcel, readInt, TokenInfo.CREATOR);
                    break;
                case 14:
                    buyerInfo = (BuyerInfo) ParcelHelper.readParcelable(parcel, readInt, BuyerInfo.CREATOR);
                    break;
                case 15:
                    issuerInfo = (IssuerInfo) ParcelHelper.readParcelable(parcel, readInt, IssuerInfo.CREATOR);
                    break;
                case 16:
                    cartInfo = (CartInfo) ParcelHelper.readParcelable(parcel, readInt, CartInfo.CREATOR);
                    break;
                case 17:
                    cardInfo = (CardInfo2) ParcelHelper.readParcelable(parcel, readInt, CardInfo2.CREATOR);
                    break;
                case 18:
                    // Tag 18 is read into the ShippingOptions local, which the constructor stores
                    // in the bundle's giftInfo field.
                    shippingOptions = (ShippingOptions) ParcelHelper.readParcelable(parcel, readInt, ShippingOptions.CREATOR);
                    break;
                case 21:
                    contactInfo = (ContactInfo) ParcelHelper.readParcelable(parcel, readInt, ContactInfo.CREATOR);
                    break;
                case 22:
                    phoneInfo = (PhoneInfo) ParcelHelper.readParcelable(parcel, readInt, PhoneInfo.CREATOR);
                    break;
                case 24:
                    label = ParcelHelper.readString(parcel, readInt);
                    break;
                case 25:
                    id = ParcelHelper.readLong(parcel, readInt);
                    break;
                case 26:
                    // Tag 26 yields an EmailInfo that ends up in the bundle's phoneInfo field, and
                    // tag 27 a SessionInfo that ends up in emailInfo. The constructor assigns by
                    // parameter position, not by name.
                    emailInfo = (EmailInfo) ParcelHelper.readParcelable(parcel, readInt, EmailInfo.CREATOR);
                    break;
                case 27:
                    sessionInfo = (SessionInfo) ParcelHelper.readParcelable(parcel, readInt, SessionInfo.CREATOR);
                    break;
                case 29:
                    deviceInfo2 = (DeviceInfo) ParcelHelper.readParcelable(parcel, readInt, DeviceInfo.CREATOR);
                    break;
                case 31:
                    deviceInfo = (LocationInfo) ParcelHelper.readParcelable(parcel, readInt, LocationInfo.CREATOR);
                    break;
                case 33:
                    locationInfo = (NetworkInfo2) ParcelHelper.readParcelable(parcel, readInt, NetworkInfo2.CREATOR);
                    break;
                case 34:
                    bankInfo = (BankInfo) ParcelHelper.readParcelable(parcel, readInt, BankInfo.CREATOR);
                    break;
                case 35:
                    signatureInfo = (SignatureInfo) ParcelHelper.readParcelable(parcel, readInt, SignatureInfo.CREATOR);
                    break;
                case 36:
                    offerInfo = (OfferInfo) ParcelHelper.readParcelable(parcel, readInt, OfferInfo.CREATOR);
                    break;
                case 37:
                    promoInfo = (WrapperParcel) ParcelHelper.readParcelable(parcel, readInt, WrapperParcel.CREATOR);
                    break;
                case 38:
                    // The signature is read as a plain byte array, mirroring writeByteArray at tag
                    // 38.
                    signature = ParcelHelper.readByteArray(parcel, readInt);
                    break;
                case 39:
                    fraudInfo = (FraudInfo) ParcelHelper.readParcelable(parcel, readInt, FraudInfo.CREATOR);
                    break;
                case 40:
                    taxInfo = (TaxInfo) ParcelHelper.readParcelable(parcel, readInt, TaxInfo.CREATOR);
                    break;
                case 41:
                    // Tag 41 goes into a BonusInfo local that the constructor stores in the
                    // bundle's shippingOptions field.
                    bonusInfo = (BonusInfo) ParcelHelper.readParcelable(parcel, readInt, BonusInfo.CREATOR);
                    break;
                case 42:
                    rewardInfo = (RewardInfo) ParcelHelper.readParcelable(parcel, readInt, RewardInfo.CREATOR);
                    break;
                case 43:
                    receiptInfo = (ReceiptInfo) ParcelHelper.readParcelable(parcel, readInt, ReceiptInfo.CREATOR);
                    break;
                case 44:
                    alertInfo = (AlertInfo) ParcelHelper.readParcelable(parcel, readInt, AlertInfo.CREATOR);
                    break;
                case 45:
                    errorInfo = (ErrorInfo) ParcelHelper.readParcelable(parcel, readInt, ErrorInfo.CREATOR);
                    break;
                case 46:
                    statusInfo = (StatusInfo) ParcelHelper.readParcelable(parcel, readInt, StatusInfo.CREATOR);
                    break;
                case 47:
                    extraInfo = (ExtraInfo) ParcelHelper.readParcelable(parcel, readInt, ExtraInfo.CREATOR);
                    break;
                case 48:
                    metadataInfo = (MetadataInfo) ParcelHelper.readParcelable(parcel, readInt, MetadataInfo.CREATOR);
                    break;
                case 49:
                    addressExtra = (AddressExtra) ParcelHelper.readParcelable(parcel, readInt, AddressExtra.CREATOR);
                    break;
                default:
                    // Tags with no case here, such as 19, 20 or 23, are handed to skipUnknownField
                    // together with their full header int.
                    ParcelHelper.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        // Called with the same end value once the loop ends, before the bundle is built.
        ParcelHelper.finishRead(parcel, beginRead);
        // Arguments follow the constructor's parameter order, which is not tag order. For example,
        // cardInfo (tag 17) is fourth, and offerInfo (tag 36) comes right after cartInfo (tag 16).
        return new PaymentBundle(account, label, id, cardInfo, billingAddress, shippingAddress, paymentMethod, walletOptions, couponInfo, loyaltyInfo, proxyCard, merchantInfo, transactionInfo, riskInfo, instrumentInfo, tokenInfo, buyerInfo, issuerInfo, cartInfo, offerInfo, promoInfo, shippingOptions, contactInfo, phoneInfo, emailInfo, sessionInfo, deviceInfo2, deviceInfo, locationInfo, bankInfo, signatureInfo, signature, fraudInfo, taxInfo, bonusInfo, rewardInfo, receiptInfo, alertInfo, errorInfo, statusInfo, extraInfo, metadataInfo, addressExtra);
    }

    @Override
    public final Object[] newArray(int i) {
        // Returns a PaymentBundle array of length i with every element null.
        return new PaymentBundle[i];
    }
}
