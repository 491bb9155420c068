/*
 * Mutable holder for one transaction's customer id, transaction id, mobile number and amount, all
 * kept as strings; only amount has a getter, and the other fields are read through their public
 * fields.
 */
package org.elnenor.upi.security.pinactivitycomponent;

public class TransactionData {
    public String customerId;
    public String txnId;
    public String mobileNumber;
    public String amount;

    public String getAmount() {
        return amount;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setTxnId(String txnId) {
        this.txnId = txnId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }
}
