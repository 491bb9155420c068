/*
 * Runs this device's half of an offline purse-to-purse payment as JSON commands routed by
 * handleRequest. getPurseInfo opens each session: it loads purseConfig, stores balances and a
 * fresh challenge in the transaction store and unlocks the other commands, after which
 * verifyIdentity and assertIdentity exchange signed purse details with the peer. A payer then
 * calls startDebit, requestValue and acknowledgeValue, and a payee calls startCredit and
 * transferValue; each step checks the PurseState left by the one before and extends a chained,
 * signed payload. Risk rules fill an 8-byte mask tested against purse action codes, with counters
 * kept in the ClientRiskRules state string.
 */
package org.elnenor.upi.security.pinactivitycomponent;

import java.math.BigInteger;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OfflineTransactionHandler {
    private static final boolean $assertionsDisabled = true;

    public final String offlineAppName = "NPCI_CL_OFFLINE";
    /**
     * Set true only by getPurseInfo and cleared by verifyIdentity on entry, so verifyIdentity runs
     * at most once per getPurseInfo, whether it succeeds or fails.
     */
    public boolean conditionsMet;
    /**
     * Set by getPurseInfo; handleRequest refuses every other action while it is false, so a new
     * handler must fetch purse info before anything else.
     */
    public boolean transactionActive = false;
    public final OfflineVault preferenceStore;
    public final CryptoHelper cryptoHelper;
    /**
     * Holds the current logs and the PurseState that orders the protocol; steps read back putLogs
     * values as top-level keys and appendLogs values under the nested currentLogs object.
     */
    public final PurseLogManager transactionStore;
    public final String paymentMode;
    /**
     * Loaded from the offlinePurseConfig state by getPurseInfo or initRiskConfig; every limit,
     * action code and counter code is read from it, so the identity and risk steps end in their
     * catch blocks if neither has run.
     */
    public JSONObject purseConfig;
    /**
     * The peer's public key, taken from the verified purse certificate in verifyIdentity; when it
     * is null, the value steps rebuild it from the remotePublicKey log entry.
     */
    public PublicKey remotePublicKey = null;
    /**
     * Keystore alias of the device signing key, set to appName + "-OFFLINE" by each handleRequest
     * call and used by signPayload and hasDeviceKey.
     */
    public String offlineKey;

    public OfflineTransactionHandler(OfflineVault vault, CryptoHelper helper, String mode) {
        this.preferenceStore = vault;
        this.paymentMode = mode;
        this.cryptoHelper = helper;
        this.transactionStore = PurseLogManager.getInstance(vault);
    }

    /**
     * Checks the peer's signed purse details against this purse and against the challenge issued
     * by getPurseInfo, then records them as REMAD.
     */
    public final JSONObject verifyIdentity(JSONObject request) throws OfflineException {
        if (!conditionsMet) {
            throw new OfflineException("Conditions of use not satisfied");
        }
        // Cleared before any parsing, so a request that fails below still uses up the permission
        // and the caller must call getPurseInfo again.
        conditionsMet = false;
        try {
            String id = request.getString("id");
            String product = request.getString("product");
            String currency = request.getString("currency");
            String country = request.getString("country");
            String type = request.getString("type");
            String mcc = request.optString("mcc", "");
            String purseCertificate = request.getString("purseCertificate");
            String listKeyXmlPayload = request.getString("listKeyXmlPayload");
            // LOCAC is the challenge getPurseInfo stored; a missing entry fails here as a JSON
            // exception.
            String localChallenge = transactionStore.getCurrentLogs().getString("LOCAC");
            String signature = request.getString("signature");

            // The purse certificate is accepted only if it chains to the keys in the signed key
            // list; see validatePurseCertificate.
            Certificate certificate = validatePurseCertificate(listKeyXmlPayload, cryptoHelper.toPemChain(purseCertificate));
            // Product, currency and country must match this purse exactly, otherwise the request
            // is refused with a specific message before any signature work.
            if (!product.equals(purseConfig.getString("PPT"))) {
                throw new OfflineException("Incompatible purse product type");
            }
            if (!currency.equals(purseConfig.getString("PCUR"))) {
                throw new OfflineException("Incompatible purse currency");
            }
            if (!country.equals(purseConfig.getString("PCOU"))) {
                throw new OfflineException("Incompatible purse country");
            }

            // Ending the signed string with our own LOCAC challenge means a signature made for an
            // earlier session cannot match. Fields are joined without separators, an absent mcc
            // adds nothing, and the Base64 form of this string is what the peer must have signed.
            String payload = id + product + currency + country + type + mcc + purseCertificate + localChallenge;
            String digest = cryptoHelper.encodeBase64(payload);
            PublicKey publicKey = certificate.getPublicKey();
            if (!cryptoHelper.verifyEcSignature2(digest, signature, publicKey)) {
                throw new OfflineException("Invalid authentication signature");
            }
            // Kept in the field, once verified, so the later steps of this session verify against
            // the same key without reparsing it.
            remotePublicKey = publicKey;
            JSONObject purseDetails = new JSONObject();
            purseDetails.put("PID", id);
            purseDetails.put("PPT", product);
            purseDetails.put("PCUR", currency);
            purseDetails.put("PCOU", country);
            purseDetails.put("PT", type);
            purseDetails.put("PCERT", purseCertificate);
            purseDetails.put("PS", signature);
            // PMCC is only stored when an mcc was sent, matching the empty optString default
            // above.
            if (!"".equals(mcc)) {
                purseDetails.put("PMCC", mcc);
            }
            // Stored so requestValue, transferValue and acknowledgeValue can rebuild
            // remotePublicKey with parseEcPublicKey when the field is null.
            String remoteKeyEncoded = Base64Util.encodeBase64(remotePublicKey.getEncoded(), 2);
            JSONObject logEntry = new JSONObject();
            logEntry.put("remotePublicKey", remoteKeyEncoded);
            logEntry.put("REMAD", purseDetails);
            transactionStore.putLogs(logEntry);
            preferenceStore.flushPendingChanges(Boolean.FALSE);
            int status = CrashReporter.errorCode("Success");
            JSONObject response = new JSONObject();
            response.put("status", String.valueOf(status));
            response.put("responseData", new JSONObject());
            return response;
        } catch (JSONException e) {
            e.toString();
            throw new OfflineException("Exception during json operation");
        } catch (Exception e) {
            e.toString();
            if (e instanceof OfflineException) {
                throw new OfflineException(Objects.requireNonNull(e.getMessage()));
            }
            throw new OfflineException("Exception");
        }
    }

    /**
     * Fills the first eight bytes of mask with risk flags for an amount in the given direction,
     * one bit per flag placed by setBit: byte 8 holds purse-wide checks, byte 7 debit checks, byte
     * 6 credit checks and byte 5 the four counters. Callers then test bytes 5 to 8 against an
     * action code with verifyMask.
     */
    public final void applyRiskRules(byte[] mask, boolean isDebit, double amount) throws OfflineException {
        try {
            // Cleared first so flags never carry over from a reused buffer; mask must have at
            // least 8 bytes.
            for (int i = 0; i < 8; i++) {
                mask[i] = 0;
            }
            if (!hasDeviceKey()) {
                // setBit(mask, 8, 8) sets the top bit of the last byte, 0x80.
                setBit(mask, 8, 8, true);
            }
            JSONObject currentLogs = transactionStore.getCurrentLogs();
            X509Certificate deviceCert = cryptoHelper.parseCertificate(preferenceStore.getStateValue("DeviceCertificateOffline"));
            if (j$.util.Objects.equals(deviceCert, null) || !cryptoHelper.isCertificateValid(deviceCert)) {
                setBit(mask, 8, 7, true);
            }
            JSONObject riskRules = currentLogs.optJSONObject("offlineServerRiskRules");
            // $assertionsDisabled is fixed true, so this branch never throws and the else block
            // always runs; a missing offlineServerRiskRules then fails when its timestamp is read
            // and surfaces as the message Exception.
            if (!$assertionsDisabled && riskRules == null) {
                throw new AssertionError();
            } else {
                // For each limit read from purseConfig below, 0, which is also the default when
                // the key is absent, turns the check off.
                int txLogLimit = Integer.parseInt(purseConfig.optString("PTLLL", "0"));
                // Log-count limits trigger on reaching the limit: with PTLLL 50, the 50th stored
                // transaction log already sets the bit.
                if (txLogLimit != 0 && txLogLimit <= preferenceStore.getOfflineLogCount("transactionLogs")) {
                    setBit(mask, 8, 6, true);
                }
                int exceptionLogLimit = Integer.parseInt(purseConfig.optString("PELLL", "0"));
                if (exceptionLogLimit != 0 && exceptionLogLimit <= preferenceStore.getOfflineLogCount("exceptionLogs")) {
                    setBit(mask, 8, 5, true);
                }
                int dayLimit = Integer.parseInt(purseConfig.optString("PNDOL", "0"));
                Date now = new Date();
                // The risk rules timestamp is parsed as epoch milliseconds; with PNDOL 3, rules
                // stamped 4 days ago give daysBetween 4 > 3 and set the bit, while 3.9 days
                // truncates to 3 and passes.
                Date riskTimestamp = new Date(Long.parseLong(riskRules.getString("timestamp")));
                if (dayLimit != 0 && daysBetween(now, riskTimestamp) > dayLimit) {
                    setBit(mask, 8, 4, true);
                }
                int signatureLimit = Integer.parseInt(purseConfig.optString("PISL", "0"));
                String clientRiskRules = preferenceStore.getStateValue("ClientRiskRules");
                JSONObject clientRules = new JSONObject(clientRiskRules);
                int signatureCount = Integer.parseInt(clientRules.optString("PISC", "0"));
                // Unlike the log limits this compares strictly: with PISL 3, a PISC of 3 passes
                // and 4 sets the bit. PISC is raised by incrementSignatureFailures and reset by
                // initRiskConfig.
                if (signatureLimit != 0 && signatureLimit < signatureCount) {
                    setBit(mask, 8, 3, true);
                }
                int minBalance = Integer.parseInt(purseConfig.optString("PATT", "0"));
                // Both balances are the strings getPurseInfo put in the logs; a missing one fails
                // as a JSON exception.
                double availableBalance = Double.parseDouble(currentLogs.getString("availableBalance"));
                double offlineBalance = Double.parseDouble(currentLogs.getString("offlineBalance"));
                if (minBalance != 0 && availableBalance < minBalance) {
                    setBit(mask, 8, 2, true);
                }
                // Direction checks only run for a positive amount; the counter rules below still
                // run for any amount.
                if (isDebit) {
                    if (amount > 0.0) {
                        // startDebit rejects the same comparison before calling here, so in
                        // practice this bit is seen through checkTransferLimits.
                        if (amount > availableBalance) {
                            setBit(mask, 7, 8, true);
                        }
                        double dailyLimit = Double.parseDouble(purseConfig.optString("PTDALL", "0.00"));
                        if (dailyLimit != 0.0 && amount > dailyLimit) {
                            setBit(mask, 7, 7, true);
                        }
                        double debitUpperLimit = Double.parseDouble(purseConfig.optString("PTDAUL", "0.00"));
                        if (debitUpperLimit != 0.0 && amount > debitUpperLimit) {
                            setBit(mask, 7, 6, true);
                        }
                        double debitCountLimit = Double.parseDouble(purseConfig.optString("PTDCVML", "0.00"));
                        if (debitCountLimit != 0.0 && amount > debitCountLimit) {
                            setBit(mask, 7, 5, true);
                        }
                    }
                } else if (amount > 0.0) {
                    double balanceLimit = Double.parseDouble(purseConfig.optString("PBL", "0.00"));
                    // The credit has to fit on top of the current offline balance: offlineBalance
                    // 180, amount 30 and PBL 200 give 210 > 200, setting byte 6 bit 8.
                    if (balanceLimit != 0.0 && offlineBalance + amount > balanceLimit) {
                        setBit(mask, 6, 8, true);
                    }
                    double creditLimit = Double.parseDouble(purseConfig.optString("PTCALL", "0.00"));
                    if (creditLimit != 0.0 && amount > creditLimit) {
                        setBit(mask, 6, 7, true);
                    }
                    double creditUpperLimit = Double.parseDouble(purseConfig.optString("PTCAUL", "0.00"));
                    if (creditUpperLimit != 0.0 && amount > creditUpperLimit) {
                        setBit(mask, 6, 6, true);
                    }
                    double creditCountLimit = Double.parseDouble(purseConfig.optString("PTCCVML", "0.00"));
                    if (creditCountLimit != 0.0 && amount > creditCountLimit) {
                        setBit(mask, 6, 5, true);
                    }
                }
                // The counter code is read as an int, masked to its low 8 bits and reinterpreted
                // as a signed byte: "200" becomes -56, keeping the bit pattern 0xC8 that
                // isRiskRuleEnabled and applyCounterRule test.
                byte counterCode1 = Byte.parseByte(String.valueOf((byte) (Integer.parseInt(purseConfig.optString("PC1C", "0")) & 0xff)));
                // PC1V is the counter's running total kept in ClientRiskRules; absent low and high
                // bounds default to 2.00 and 200.00.
                double counterValue1 = Double.parseDouble(clientRules.optString("PC1V", "0"));
                double counterLow1 = Double.parseDouble(purseConfig.optString("PC1LL", "2.00"));
                double counterHigh1 = Double.parseDouble(purseConfig.optString("PC1UL", "200.00"));
                if (isRiskRuleEnabled(counterCode1, isDebit)) {
                    // Counter 1 uses byte 5 bits 8 and 7; counters 2, 3 and 4 below use bits 6/5,
                    // 4/3 and 2/1.
                    applyCounterRule(counterCode1, counterValue1, counterLow1, counterHigh1, amount, mask, 8);
                }
                byte counterCode2 = Byte.parseByte(String.valueOf((byte) (Integer.parseInt(purseConfig.optString("PC2C", "0")) & 0xff)));
                double counterValue2 = Double.parseDouble(clientRules.optString("PC2V", "0"));
                double counterLow2 = Double.parseDouble(purseConfig.optString("PC2LL", "2.00"));
                double counterHigh2 = Double.parseDouble(purseConfig.optString("PC2UL", "200.00"));
                if (isRiskRuleEnabled(counterCode2, isDebit)) {
                    applyCounterRule(counterCode2, counterValue2, counterLow2, counterHigh2, amount, mask, 6);
                }
                byte counterCode3 = Byte.parseByte(String.valueOf((byte) (Integer.parseInt(purseConfig.optString("PC3C", "0")) & 0xff)));
                double counterValue3 = Double.parseDouble(clientRules.optString("PC3V", "0"));
                double counterLow3 = Double.parseDouble(purseConfig.optString("PC3LL", "2.00"));
                double counterHigh3 = Double.parseDouble(purseConfig.optString("PC3UL", "200.00"));
                if (isRiskRuleEnabled(counterCode3, isDebit)) {
                    applyCounterRule(counterCode3, counterValue3, counterLow3, counterHigh3, amount, mask, 4);
                }
                byte counterCode4 = Byte.parseByte(String.valueOf((byte) (Integer.parseInt(purseConfig.optString("PC4C", "0")) & 0xff)));
                double counterValue4 = Double.parseDouble(clientRules.optString("PC4V", "0"));
                double counterLow4 = Double.parseDouble(purseConfig.optString("PC4LL", "2.00"));
                double counterHigh4 = Double.parseDouble(purseConfig.optString("PC4UL", "200.00"));
                if (isRiskRuleEnabled(counterCode4, isDebit)) {
                    applyCounterRule(counterCode4, counterValue4, counterLow4, counterHigh4, amount, mask, 2);
                }
            }
        } catch (JSONException e) {
            e.toString();
            throw new OfflineException("Exception during json operation");
        } catch (Exception e) {
            e.toString();
            throw new OfflineException("Exception");
        }
    }

    /**
     * Answers the peer's challenge with this purse's details and device certificate, signed by the
     * device key, and records the challenge as REMAC and the details as LOCAD. It is allowed only
     * when offlineServerRiskRules carries EOT true.
     */
    public final JSONObject assertIdentity(JSONObject request) throws OfflineException {
        try {
            String challenge = request.getString("challenge");
            if (!transactionStore.getCurrentLogs().getJSONObject("offlineServerRiskRules").optBoolean("EOT", false)) {
                throw new OfflineException("Conditions of use not satisfied");
            }
            String purseId = purseConfig.getString("PID");
            String product = purseConfig.getString("PPT");
            String currency = purseConfig.getString("PCUR");
            String country = purseConfig.getString("PCOU");
            String type = purseConfig.getString("PT");
            String mcc = purseConfig.optString("PMCC", "");
            // An empty Base64 certificate means no device certificate is stored, and the purse
            // refuses to identify itself.
            String deviceCertificate = cryptoHelper.encodeBase64(preferenceStore.getStateValue("DeviceCertificateOffline"));
            if (j$.util.Objects.equals(deviceCertificate, "")) {
                throw new OfflineException("Conditions of use not satisfied");
            }
            // Same layout as the string verifyIdentity checks: purse details, certificate and then
            // the peer's challenge, joined without separators and Base64-encoded before signing.
            String payload = purseId + product + currency + country + type + mcc + deviceCertificate + challenge;
            String signature = signPayload(cryptoHelper.encodeBase64(payload));
            JSONObject purseDetails = new JSONObject();
            purseDetails.put("PID", purseId);
            purseDetails.put("PPT", product);
            purseDetails.put("PCUR", currency);
            purseDetails.put("PCOU", country);
            purseDetails.put("PT", type);
            purseDetails.put("PCERT", deviceCertificate);
            purseDetails.put("PS", signature);
            if (mcc != null && !"".equals(mcc)) {
                purseDetails.put("PMCC", mcc);
            }
            JSONObject responseData = new JSONObject();
            responseData.put("id", purseId);
            responseData.put("product", product);
            responseData.put("currency", currency);
            responseData.put("country", country);
            responseData.put("type", type);
            responseData.put("purseCertificate", deviceCertificate);
            responseData.put("signature", signature);
            if (mcc != null && !"".equals(mcc)) {
                responseData.put("mcc", mcc);
            }
            JSONObject logEntry = new JSONObject();
            // REMAC is later folded into the txnId by startCredit and startDebit.
            logEntry.put("REMAC", challenge);
            logEntry.put("LOCAD", purseDetails);
            transactionStore.putLogs(logEntry);
            preferenceStore.flushPendingChanges(Boolean.FALSE);
            int status = CrashReporter.errorCode("Success");
            JSONObject response = new JSONObject();
            response.put("status", String.valueOf(status));
            response.put("responseData", responseData);
            return response;
        } catch (JSONException e) {
            e.toString();
            throw new OfflineException("Exception during json operation");
        } catch (Exception e) {
            throw new OfflineException("Key Decryption failure");
        }
    }

    /**
     * Opens a session: checks the signed server risk rules, loads purseConfig, issues a new
     * challenge, computes balances, stores them with the sequence number in the logs and unlocks
     * the other commands.
     */
    public final JSONObject getPurseInfo() throws OfflineException {
        try {
            JSONObject response = new JSONObject();
            JSONObject responseData = new JSONObject();
            JSONObject state = new JSONObject();
            // Either of these two connectivity status texts refuses the session with the bare
            // message Exception.
            if (ConnectivityReceiver.getStatusText().equals("81001") || ConnectivityReceiver.getStatusText().equals("81002")) {
                throw new OfflineException("Exception");
            }
            // buildSignedParams reports in isSignatureVerified whether the stored riskRules passed
            // their signature check; anything but true refuses the session.
            JSONObject verified = cryptoHelper.buildSignedParams(preferenceStore, paymentMode, "riskRules", "signature");
            if (!verified.getBoolean("isSignatureVerified")) {
                throw new OfflineException("Conditions of use not satisfied");
            }
            JSONObject riskRules = verified.getJSONObject("riskRules");
            state.put("offlineServerRiskRules", riskRules);
            // purseConfig is reloaded for each session, and the identity and risk steps read it
            // from here on.
            purseConfig = new JSONObject(preferenceStore.getStateValue("offlinePurseConfig"));
            purseConfig.toString();
            responseData.put("id", purseConfig.get("PID"));
            responseData.put("currency", purseConfig.get("PCUR"));
            responseData.put("country", purseConfig.get("PCOU"));
            responseData.put("type", purseConfig.get("PT"));
            responseData.put("mcc", purseConfig.opt("PMCC"));
            responseData.put("product", purseConfig.get("PPT"));
            String clientRiskRules = preferenceStore.getStateValueOrDefault("ClientRiskRules", "{}");
            // OSN is the current sequence number; startDebit and startCredit require the peer to
            // echo it back as payerSeq or payeeSeq.
            String sequence = new JSONObject(clientRiskRules).optString("OSN", "0");
            state.put("PSN", sequence);
            responseData.put("seq", sequence);
            // The state is read before this session's logs are written, so the response reports
            // the state left by the previous transfer.
            PurseState purseState = transactionStore.getState();
            // Stored as LOCAC; verifyIdentity requires the peer to have signed it.
            String challenge = generateChallenge();
            state.put("LOCAC", challenge);
            conditionsMet = true;
            transactionActive = true;
            responseData.put("challenge", challenge);
            responseData.put("state", purseState.toString());
            if (j$.util.Objects.equals(paymentMode, "ERUPEE")) {
                // For ERUPEE the balance is the sum of RCBDC tokens from getTokensFiltered(true)
                // minus any positive debitAmount in the log summary: tokens of 50 and 25 with
                // debitAmount 10 give "65.00". Offline and available balance get the same value.
                TokenMetadata[] tokens = preferenceStore.getTokensFiltered(true);
                double rcbdcTotal = 0.0;
                for (TokenMetadata token : tokens) {
                    double value = Double.parseDouble(token.getValue());
                    if (token.getTokenType().equals("RCBDC")) {
                        rcbdcTotal += value;
                    }
                }
                JSONObject summary = preferenceStore.getOfflineLogSummary();
                double debit = 0.0;
                if (summary.getDouble("debitAmount") > 0.0) {
                    debit = 0.0 + summary.getDouble("debitAmount");
                }
                String balance = formatAmount(rcbdcTotal - debit);
                responseData.put("balance", balance);
                state.put("offlineBalance", balance);
                state.put("availableBalance", balance);
            } else {
                // Other modes start from the signed BAL: pending and summary debits reduce the
                // available balance, while pending and summary credits only raise the offline
                // balance. BAL 100, a pending debit of 20, a pending credit of 5 and a summary
                // debit of 10 give available 70.00 and offline 105.00.
                double baseBalance = Double.parseDouble(riskRules.optString("BAL", "0.00"));
                String pendingTxn = preferenceStore.getStateValue("PendingTxn");
                double debitTotal = 0.0;
                double creditTotal = baseBalance;
                // PendingTxn may be empty or "[]"; entries whose isCredit is neither "false" nor
                // "true" are ignored.
                if (!pendingTxn.equals("") && !pendingTxn.equals("[]")) {
                    JSONArray array = new JSONArray(pendingTxn);
                    for (int i = 0; i < array.length(); i++) {
                        if (array.getJSONObject(i).getString("isCredit").equals("false")) {
                            debitTotal += Double.parseDouble(array.getJSONObject(i).getString("txnAmount"));
                        } else if (array.getJSONObject(i).getString("isCredit").equals("true")) {
                            creditTotal += Double.parseDouble(array.getJSONObject(i).getString("txnAmount"));
                        }
                    }
                }
                JSONObject summary = preferenceStore.getOfflineLogSummary();
                if (summary.getDouble("debitAmount") > 0.0) {
                    debitTotal += summary.getDouble("debitAmount");
                }
                if (summary.getDouble("creditAmount") > 0.0) {
                    creditTotal += summary.getDouble("creditAmount");
                }
                double available = baseBalance - debitTotal;
                responseData.put("balance", formatAmount(available));
                state.put("offlineBalance", formatAmount(creditTotal));
                state.put("availableBalance", formatAmount(available));
            }
            // The whole session state goes into one putLogs call before the flush.
            transactionStore.putLogs(state);
            preferenceStore.flushPendingChanges(Boolean.FALSE);
            response.put("status", String.valueOf(CrashReporter.errorCode("Success")));
            response.put("responseData", responseData);
            return response;
        } catch (JSONException e) {
            e.toString();
            throw new OfflineException("Exception during json operation");
        } catch (Exception e) {
            e.toString();
            if (e instanceof OfflineException) {
                throw new OfflineException(Objects.requireNonNull(e.getMessage()));
            }
            throw new OfflineException("Exception");
        }
    }

    /**
     * Joins the transaction fields without separators in a fixed order, with absent VPAs as empty
     * text: payerId A, payerSeq 1, payeeId B, payeeSeq 2, timestamp T, currency XYZ and amount
     * 5.00 give "A1B2TXYZ5.00". Both devices must build the same string for the chained signatures
     * to verify.
     */
    public final String buildTransactionPayload(JSONObject request) throws OfflineException {
        try {
            return new StringBuilder(request.getString("payerId") + request.getString("payerSeq") + request.optString("payerVpa", "") + request.getString("payeeId") + request.getString("payeeSeq") + request.optString("payeeVpa", "") + request.getString("timestamp") + request.getString("currency") + request.getString("amount")).toString();
        } catch (JSONException e) {
            e.toString();
            throw new OfflineException("Exception during json operation");
        }
    }

    /**
     * Payee side first step: checks the request against this session's identities and sequence
     * number, runs the credit risk rules, signs the payload with the device key and moves to
     * AWAITING_VAL to wait for transferValue.
     */
    public final JSONObject startCredit(JSONObject request) throws OfflineException {
        try {
            String payerId = request.getString("payerId");
            String payerSeq = request.getString("payerSeq");
            String payeeId = request.getString("payeeId");
            String payeeSeq = request.getString("payeeSeq");
            double amount = Double.parseDouble(request.getString("amount"));
            transactionStore.flushLogs(false);
            JSONObject currentLogs = transactionStore.getCurrentLogs();
            JSONObject clientRules = new JSONObject(preferenceStore.getStateValue("ClientRiskRules"));
            // As payee, the payer must be the peer recorded as REMAD by verifyIdentity and the
            // payee this purse recorded as LOCAD by assertIdentity; payeeSeq must equal the
            // current OSN, and UPI mode also needs both VPAs.
            boolean payerMatch = payerId.equals(currentLogs.getJSONObject("REMAD").getString("PID"));
            boolean payeeMatch = payeeId.equals(currentLogs.getJSONObject("LOCAD").getString("PID"));
            boolean seqMatch = payeeSeq.equals(clientRules.getString("OSN"));
            if (!payerMatch || !payeeMatch || !seqMatch || (paymentMode.equals("UPI") && (!request.has("payerVpa") || !request.has("payeeVpa")))) {
                throw new OfflineException("Conditions of use not satisfied");
            }
            // Currency is checked against this purse's own LOCAD in both roles.
            if (!request.getString("currency").equals(currentLogs.getJSONObject("LOCAD").getString("PCUR"))) {
                throw new OfflineException("Incompatible purse currency");
            }
            JSONObject pending = new JSONObject();
            pending.put("ICR", false);
            byte[] mask = new byte[8];
            applyRiskRules(mask, false, amount);
            pending.put("PVR", toHex(mask));
            // PACCD is the credit action code; any flag in bytes 5 to 8 that it also has set
            // declines the credit before anything is logged.
            if (!verifyMask(mask, intToBytes(purseConfig.getInt("PACCD")))) {
                throw new OfflineException("Declined \u2013 purse action code");
            }
            // The challenge following the payer fields is the payer's own challenge on either
            // device (REMAC here, LOCAC in startDebit), so payer and payee derive the same txnId.
            String txnId = cryptoHelper.sha1Truncated(payerId + "." + payerSeq + "." + currentLogs.getString("REMAC") + "." + payeeId + "." + payeeSeq + "." + currentLogs.getString("LOCAC"));
            JSONObject txnLog = new JSONObject();
            txnLog.put("TXNID", txnId);
            txnLog.put("TXND", request);
            txnLog.put("LOCAD", currentLogs.getJSONObject("LOCAD"));
            txnLog.put("REMAD", currentLogs.getJSONObject("REMAD"));
            txnLog.put("LOCAC", currentLogs.getString("LOCAC"));
            txnLog.put("REMAC", currentLogs.getString("REMAC"));
            txnLog.put("PSN", currentLogs.getString("PSN"));
            // OSN and ATC advance before signing, so a retried startCredit with the old payeeSeq
            // is refused.
            incrementCounters();
            String payload = buildTransactionPayload(request);
            txnLog.put("PSN", currentLogs.getString("PSN"));
            String signature = signPayload(payload);
            // TXNDP becomes payload plus this device's signature; transferValue verifies the
            // payer's signature over exactly this string.
            pending.put("TXNDP", payload + signature);
            transactionStore.putLogs(pending);
            txnLog.put("REQS", signature);
            transactionStore.appendLogs(txnLog);
            transactionStore.setState(PurseState.AWAITING_VAL);
            preferenceStore.flushPendingChanges(Boolean.TRUE);
            JSONObject signatureData = new JSONObject();
            signatureData.put("txnId", txnId);
            signatureData.put("signature", signature);
            JSONObject response = new JSONObject();
            response.put("responseData", signatureData);
            // status holds the int itself here, while getPurseInfo, the identity steps and
            // checkTransferLimits store its String form.
            response.put("status", CrashReporter.errorCode("Success"));
            return response;
        } catch (JSONException e) {
            e.toString();
            throw new OfflineException("Exception during json operation");
        } catch (Exception e) {
            e.toString();
            if (e instanceof OfflineException) {
                throw new OfflineException(Objects.requireNonNull(e.getMessage()));
            }
            throw new OfflineException("Exception");
        }
    }

    /**
     * Payer side second step after startDebit: verifies the payee's signature over the stored
     * payload, counts the debit in the risk counters, countersigns and moves to AWAITING_ACK.
     */
    public final JSONObject requestValue(JSONObject request) throws OfflineException {
        try {
            JSONObject response = new JSONObject();
            response.put("responseData", new JSONObject());
            String signature = request.getString("signature");
            if (transactionStore.getState() != PurseState.AWAITING_REQ) {
                throw new OfflineException("Conditions of use not satisfied");
            }
            JSONObject pendingLogs = transactionStore.getCurrentLogs();
            // TXND is the request that startDebit appended; its amount drives the counter update.
            JSONObject txnDetails = pendingLogs.getJSONObject("currentLogs").getJSONObject("TXND");
            String payloadSigned = pendingLogs.getString("TXNDP");
            if (j$.util.Objects.equals(remotePublicKey, null)) {
                remotePublicKey = cryptoHelper.parseEcPublicKey(pendingLogs.getString("remotePublicKey"));
            }
            if (!cryptoHelper.verifyEcSignature2(payloadSigned, signature, remotePublicKey)) {
                // The failure count is raised before throwing, feeding the PISC check in
                // applyRiskRules.
                incrementSignatureFailures();
                throw new OfflineException("Invalid request value signature");
            }
            JSONObject requestLog = new JSONObject();
            requestLog.put("REQS", signature);
            StringBuilder builder = new StringBuilder(payloadSigned + signature);
            // Counters only move after the peer's signature has verified, so a rejected request
            // leaves them unchanged.
            updateRiskRules(Double.parseDouble(txnDetails.getString("amount")), true);
            String transferSignature = signPayload(builder.toString());
            builder.append(transferSignature);
            // TXNDP now holds payload, the payee's signature and this device's signature, which
            // acknowledgeValue verifies against.
            transactionStore.putLogs(new JSONObject().put("TXNDP", builder.toString()));
            requestLog.put("TRAS", transferSignature);
            transactionStore.appendLogs(requestLog);
            transactionStore.setState(PurseState.AWAITING_ACK);
            preferenceStore.flushPendingChanges(Boolean.TRUE);
            response.getJSONObject("responseData").put("signature", transferSignature);
            response.put("status", CrashReporter.errorCode("Success"));
            return response;
        } catch (JSONException e) {
            e.toString();
            throw new OfflineException("Exception during json operation");
        } catch (Exception e) {
            e.toString();
            if (e instanceof OfflineException) {
                throw new OfflineException(Objects.requireNonNull(e.getMessage()));
            }
            throw new OfflineException("Exception");
        }
    }

    /**
     * Payer side first step: checks identities, sequence, currency and funds, runs the debit risk
     * rules against the action code PACDD, stores the unsigned payload and moves to AWAITING_REQ.
     * No signature is produced until requestValue.
     */
    public final JSONObject startDebit(JSONObject request) throws OfflineException {
        try {
            String payerId = request.getString("payerId");
            String payerSeq = request.getString("payerSeq");
            String payeeId = request.getString("payeeId");
            String payeeSeq = request.getString("payeeSeq");
            double amount = Double.parseDouble(request.getString("amount"));
            transactionStore.flushLogs(false);
            JSONObject currentLogs = transactionStore.getCurrentLogs();
            JSONObject clientRules = new JSONObject(preferenceStore.getStateValue("ClientRiskRules"));
            // Roles are reversed from startCredit: this purse (LOCAD) pays, the peer (REMAD)
            // receives, and payerSeq must equal the current OSN.
            boolean payerMatch = payerId.equals(currentLogs.getJSONObject("LOCAD").getString("PID"));
            boolean seqMatch = payerSeq.equals(clientRules.getString("OSN"));
            boolean payeeMatch = payeeId.equals(currentLogs.getJSONObject("REMAD").getString("PID"));
            if (!payerMatch || !seqMatch || !payeeMatch || (paymentMode.equals("UPI") && (!request.has("payerVpa") || !request.has("payeeVpa")))) {
                throw new OfflineException("Conditions of use not satisfied");
            }
            if (!request.getString("currency").equals(currentLogs.getJSONObject("LOCAD").getString("PCUR"))) {
                throw new OfflineException("Incompatible purse currency");
            }
            // availableBalance is the value getPurseInfo computed for this session.
            if (amount > currentLogs.getDouble("availableBalance")) {
                throw new OfflineException("Insufficient funds");
            }
            byte[] mask = new byte[8];
            applyRiskRules(mask, true, amount);
            JSONObject pending = new JSONObject();
            pending.put("PVR", toHex(mask));
            pending.put("TXNDP", buildTransactionPayload(request));
            pending.put("ICR", false);
            // pending is only stored when the action code allows the debit, so a decline leaves no
            // PVR or TXNDP behind.
            if (!verifyMask(mask, intToBytes(purseConfig.getInt("PACDD")))) {
                throw new OfflineException("Declined \u2013 purse action code");
            }
            transactionStore.putLogs(pending);
            String txnId = cryptoHelper.sha1Truncated(payerId + "." + payerSeq + "." + currentLogs.getString("LOCAC") + "." + payeeId + "." + payeeSeq + "." + currentLogs.getString("REMAC"));
            transactionStore.setState(PurseState.AWAITING_REQ);
            JSONObject txnLog = new JSONObject();
            txnLog.put("TXNID", txnId);
            txnLog.put("TXND", request);
            txnLog.put("LOCAD", currentLogs.getJSONObject("LOCAD"));
            txnLog.put("REMAD", currentLogs.getJSONObject("REMAD"));
            txnLog.put("LOCAC", currentLogs.getString("LOCAC"));
            txnLog.put("REMAC", currentLogs.getString("REMAC"));
            txnLog.put("PSN", currentLogs.getString("PSN"));
            transactionStore.appendLogs(txnLog);
            // Counters advance after the transaction log is appended; from here on the OSN sent by
            // getPurseInfo is one behind.
            incrementCounters();
            preferenceStore.flushPendingChanges(Boolean.FALSE);
            JSONObject txnData = new JSONObject();
            txnData.put("txnId", txnId);
            JSONObject response = new JSONObject();
            response.put("responseData", txnData);
            response.put("status", CrashReporter.errorCode("Success"));
            return response;
        } catch (JSONException e) {
            e.toString();
            throw new OfflineException("Exception during json operation");
        } catch (Exception e) {
            e.toString();
            if (e instanceof OfflineException) {
                throw new OfflineException(Objects.requireNonNull(e.getMessage()));
            }
            throw new OfflineException("Exception");
        }
    }

    /**
     * Payee side final step: verifies the payer's signature, counts the credit, signs the extended
     * string as ACKS, stores it as lastTxnAck and returns to IDLE.
     */
    public final JSONObject transferValue(JSONObject request) throws OfflineException {
        try {
            String signature = request.getString("signature");
            JSONObject response = new JSONObject();
            response.put("responseData", new JSONObject());
            JSONObject ackData = new JSONObject();
            if (transactionStore.getState() != PurseState.AWAITING_VAL) {
                throw new OfflineException("Conditions of use not satisfied");
            }
            JSONObject pendingLogs = transactionStore.getCurrentLogs();
            // The result is unused; the call makes a missing TXND fail as a JSON exception before
            // any signature check.
            pendingLogs.getJSONObject("currentLogs").getJSONObject("TXND");
            StringBuilder builder = new StringBuilder(pendingLogs.getString("TXNDP"));
            if (j$.util.Objects.equals(remotePublicKey, null)) {
                remotePublicKey = cryptoHelper.parseEcPublicKey(pendingLogs.getString("remotePublicKey"));
            }
            // The payer signed payload plus this device's REQS, which is the TXNDP saved by
            // startCredit.
            if (!cryptoHelper.verifyEcSignature2(builder.toString(), signature, remotePublicKey)) {
                incrementSignatureFailures();
                throw new OfflineException("Invalid transfer value signature");
            }
            ackData.put("TRAS", signature);
            builder.append(signature);
            updateRiskRules(Double.parseDouble(pendingLogs.getJSONObject("currentLogs").getJSONObject("TXND").getString("amount")), false);
            String ackSignature = signPayload(builder.toString());
            builder.append(ackSignature);
            JSONObject logEntry = new JSONObject();
            logEntry.put("TXNDP", builder.toString());
            transactionStore.setState(PurseState.IDLE);
            ackData.put("ACKS", ackSignature);
            transactionStore.appendLogs(ackData);
            // lastTxnAck is what restartTransfer replays once the state is IDLE.
            logEntry.put("lastTxnAck", ackSignature);
            transactionStore.putLogs(logEntry);
            transactionStore.flushLogs(false);
            preferenceStore.flushPendingChanges(Boolean.TRUE);
            response.getJSONObject("responseData").put("signature", ackSignature);
            response.put("status", CrashReporter.errorCode("Success"));
            return response;
        } catch (JSONException e) {
            e.toString();
            throw new OfflineException("Exception during json operation");
        } catch (Exception e) {
            e.toString();
            if (e instanceof OfflineException) {
                throw new OfflineException(Objects.requireNonNull(e.getMessage()));
            }
            throw new OfflineException("Exception");
        }
    }

    // The top two bits of the counter code select debit (1), credit (2) or both (3).
    public final boolean isRiskRuleEnabled(byte b, boolean isDebit) {
        // b is sign-extended before shifting, but & 3 keeps only its top two bits: 0x40 enables a
        // counter for debits only, 0x80 for credits only, 0xC0 for both and 0x00 for neither.
        int mode = b >> 6 & 3;
        int group;
        int flag;
        if (mode == 1) {
            if (isDebit) {
                mode = 1;
                group = 1;
                flag = 1;
            } else {
                flag = 0;
                mode = 1;
                group = 1;
            }
        } else {
            group = mode;
            flag = 0;
        }
        return group == 3 || flag != 0 || (mode == 2 && !isDebit);
    }

    /**
     * Big-endian: 0x01020304 gives {1, 2, 3, 4}, so the action code's first byte lines up with
     * mask byte 5 in verifyMask.
     */
    public final byte[] intToBytes(int value) {
        return new byte[]{(byte) (value >> 24), (byte) (value >> 16), (byte) (value >> 8), (byte) value};
    }

    public static String formatAmount(double amount) {
        // Symbols come from Locale.US, so the decimal separator is always a point. Rounding is
        // half-even: 7 gives "7.00" and 0.125 gives "0.12".
        return new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US)).format(amount);
    }

    /**
     * Signs with the key under the offlineKey alias; any failure is reported only as the message
     * Exception.
     */
    public final String signPayload(String payload) throws OfflineException {
        try {
            return cryptoHelper.signWithNativeDefender(payload, offlineKey, Boolean.TRUE);
        } catch (Exception e) {
            e.toString();
            throw new OfflineException("Exception");
        }
    }

    // Bit 5 of the counter code selects counting transactions (0) or summing amounts (1).
    public final void applyCounterRule(byte code, double value, double low, double high, double amount, byte[] mask, int bit) {
        // The counter is projected as if this transaction were already counted, then tested: a
        // count of 2 with low 2.00 and high 200.00 becomes 3, setting bit `bit` of byte 5 but not
        // bit - 1.
        int i1 = code >> 5 & 1;
        if (i1 == 0) {
            value += 1.0;
        }
        if (i1 == 1) {
            value += amount;
        }
        if (low < value) {
            setBit(mask, 5, bit, true);
        }
        if (high < value) {
            setBit(mask, 5, bit - 1, true);
        }
    }

    /**
     * Looks the alias up in the AndroidKeyStore; any exception, including a missing keystore,
     * counts as no key.
     */
    public final boolean hasDeviceKey() {
        boolean found = false;
        try {
            KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
            keyStore.load(null);
            if (((PrivateKey) keyStore.getKey(offlineKey, null)) != null) {
                found = true;
            }
        } catch (Exception e) {
            e.toString();
        }
        return found;
    }

    /**
     * Picks a counter's starting value from the offline log summary using bits 7 to 5 of the code:
     * selectors 2, 4 and 6 take counts, 3, 5 and 7 take amounts, matching the count-or-sum bit
     * read by computeLimitValue. Selectors 0 and 1 keep the stored value; code 0x60 shifts to 3
     * and takes debitAmount.
     */
    public final double computeRiskValue(byte code, double value, JSONObject object) throws JSONException {
        int i = (code >> 5) & 7;
        if (i == 2) {
            value = object.getDouble("debitCount");
            i = 2;
        }
        if (i == 3) {
            value = object.getDouble("debitAmount");
            i = 3;
        }
        if (i == 4) {
            value = object.getDouble("creditCount");
        }
        if (i == 5) {
            value = object.getDouble("creditAmount");
        }
        if (i == 6) {
            value = object.getDouble("debitCount") + object.getDouble("creditCount");
        }
        if (i == 7) {
            double debitAmount = object.getDouble("debitAmount");
            value = object.getDouble("creditAmount") + debitAmount;
        }
        return value;
    }

    /**
     * Adds this transaction to each counter enabled for its direction and writes ClientRiskRules
     * back; flushing is left to the caller's flushPendingChanges.
     */
    public final void updateRiskRules(double amount, boolean isDebit) throws OfflineException {
        try {
            String clientRiskRules = preferenceStore.getStateValue("ClientRiskRules");
            JSONObject object = new JSONObject(clientRiskRules);
            byte code1 = Byte.parseByte(String.valueOf((byte) (Integer.parseInt(purseConfig.optString("PC1C", "0")) & 0xff)));
            double value1 = Double.parseDouble(object.optString("PC1V", "0"));
            if (isRiskRuleEnabled(code1, isDebit)) {
                // Stored through String.valueOf(double): value 40 plus amount 15 on an amount
                // counter is written as "55.0", which Double.parseDouble reads back.
                object.put("PC1V", String.valueOf(computeLimitValue(code1, value1, amount)));
            }
            byte code2 = Byte.parseByte(String.valueOf((byte) (Integer.parseInt(purseConfig.optString("PC2C", "0")) & 0xff)));
            double value2 = Double.parseDouble(object.optString("PC2V", "0"));
            if (isRiskRuleEnabled(code2, isDebit)) {
                object.put("PC2V", String.valueOf(computeLimitValue(code2, value2, amount)));
            }
            byte code3 = Byte.parseByte(String.valueOf((byte) (Integer.parseInt(purseConfig.optString("PC3C", "0")) & 0xff)));
            double value3 = Double.parseDouble(object.optString("PC3V", "0"));
            if (isRiskRuleEnabled(code3, isDebit)) {
                object.put("PC3V", String.valueOf(computeLimitValue(code3, value3, amount)));
            }
            byte code4 = Byte.parseByte(String.valueOf((byte) (Integer.parseInt(purseConfig.optString("PC4C", "0")) & 0xff)));
            double value4 = Double.parseDouble(object.optString("PC4V", "0"));
            if (isRiskRuleEnabled(code4, isDebit)) {
                object.put("PC4V", String.valueOf(computeLimitValue(code4, value4, amount)));
            }
            preferenceStore.putState("ClientRiskRules", object.toString());
        } catch (JSONException e) {
            e.toString();
            throw new OfflineException("Exception during json operation");
        } catch (Exception e) {
            e.toString();
            throw new OfflineException("Exception");
        }
    }

    /**
     * Replays the REQS signature kept in the nested currentLogs; restartTransfer uses it while the
     * state is AWAITING_VAL.
     */
    public final JSONObject getTransferResponse() throws OfflineException {
        try {
            JSONObject currentLogs = transactionStore.getCurrentLogs().getJSONObject("currentLogs");
            JSONObject response = new JSONObject();
            response.put("status", CrashReporter.errorCode("Success"));
            response.put("responseData", new JSONObject().put("signature", currentLogs.getString("REQS")));
            return response;
        } catch (JSONException e) {
            e.toString();
            throw new OfflineException("Exception during json operation");
        }
    }

    /**
     * Checks the signed key list first and then the purse certificate against the keys it names.
     */
    public final X509Certificate validatePurseCertificate(String payload, String certPem) throws OfflineException {
        try {
            JSONObject currentLogs = transactionStore.getCurrentLogs();
            XmlSignatureParser parser = new XmlSignatureParser(payload);
            List<SignatureKey> keys = parser.getKeys();
            StringBuilder builder = new StringBuilder();
            // Key values are concatenated in list order, and verifyWithEmbeddedCert checks that
            // string against the key list code for this paymentMode.
            for (SignatureKey key : keys) {
                builder.append(key.getValue());
            }
            // A missing LOCAC means getPurseInfo has not stored a challenge, and the request is
            // refused before the signature is checked.
            if (!currentLogs.has("LOCAC") || !cryptoHelper.verifyWithEmbeddedCert(builder.toString(), parser.getKeyListCode(), paymentMode)) {
                throw new OfflineException("Conditions of use not satisfied");
            }
            try {
                X509Certificate certificate = cryptoHelper.parseCertificate(certPem);
                if (!verifyCertificateChain(certificate, keys)) {
                    throw new OfflineException("Invalid purse certificate");
                }
                return certificate;
            } catch (Exception e) {
                e.toString();
                if (e instanceof OfflineException) {
                    throw (OfflineException) e;
                }
                throw new OfflineException("Invalid purse certificate");
            }
        } catch (Exception e) {
            e.toString();
            if (e instanceof OfflineException) {
                throw (OfflineException) e;
            }
            throw new OfflineException("Conditions of use not satisfied");
        }
    }

    /**
     * Single entry point: getPurseInfo is always allowed, every other action needs
     * transactionActive, and an unknown action throws IllegalArgumentException rather than
     * OfflineException.
     */
    public JSONObject handleRequest(String appName, String action, JSONObject request) throws OfflineException {
        // Set on every call, so the alias follows the latest appName.
        offlineKey = appName + "-OFFLINE";
        if (!action.equals("getPurseInfo")) {
            if (!transactionActive) {
                throw new OfflineException("Conditions of use not satisfied");
            }
            switch (action) {
                case "transferValue":
                    return transferValue(request);
                case "startDebit":
                    return startDebit(request);
                case "acknowledgeValue":
                    return acknowledgeValue(request);
                case "assertIdentity":
                    return assertIdentity(request);
                case "verifyIdentity":
                    return verifyIdentity(request);
                case "checkTransferLimits":
                    return checkTransferLimits(request);
                case "requestValue":
                    return requestValue(request);
                case "restartTransfer":
                    return restartTransfer();
                case "startCredit":
                    return startCredit(request);
                default:
                    break;
            }
            throw new IllegalArgumentException();
        }
        return getPurseInfo();
    }

    /**
     * Takes the PRIMARY-OFFLINE key as chainCert and SECONDARY-OFFLINE as rootCert; a later
     * duplicate replaces an earlier one, other identifiers are skipped and both must be present.
     */
    public final boolean verifyCertificateChain(X509Certificate certificate, List<SignatureKey> signatureKeys) throws OfflineException {
        String chainCert = null;
        String rootCert = null;
        int keyListSize = signatureKeys.size();
        if (keyListSize != 0) {
            for (int i = 0; i < signatureKeys.size(); i++) {
                SignatureKey key = signatureKeys.get(i);
                String identifier = key.getKeyIdentifier();
                switch (identifier) {
                    case "SECONDARY-OFFLINE":
                        rootCert = cryptoHelper.toPemChain(key.getValue());
                        break;
                    case "PRIMARY-OFFLINE":
                        chainCert = cryptoHelper.toPemChain(key.getValue());
                        break;
                    default:
                        break;
                }
            }
        }
        if (j$.util.Objects.equals(chainCert, null) || j$.util.Objects.equals(rootCert, null)) {
            throw new OfflineException("Conditions of use not satisfied");
        }
        // The certificate must both chain to these two and pass isCertificateValid.
        return cryptoHelper.verifyCertificateChain(certificate, chainCert, rootCert).booleanValue() && cryptoHelper.isCertificateValid(certificate).booleanValue();
    }

    /**
     * Whole days from `to` to `from`, truncated toward zero: 36 hours gives 1, and a `to` 36 hours
     * in the future gives -1.
     */
    public final int daysBetween(Date from, Date to) {
        long diff = from.getTime() - to.getTime();
        TimeUnit unit = TimeUnit.DAYS;
        TimeUnit target = TimeUnit.MILLISECONDS;
        return (int) (diff / 86400000L);
    }

    /**
     * Payer side final step: verifies the payee's acknowledgement over the chain stored by
     * requestValue, appends it as ACKS and returns to IDLE.
     */
    public final JSONObject acknowledgeValue(JSONObject request) throws OfflineException {
        try {
            String signature = request.getString("signature");
            if (transactionStore.getState() != PurseState.AWAITING_ACK) {
                throw new OfflineException("Conditions of use not satisfied");
            }
            JSONObject pendingLogs = transactionStore.getCurrentLogs();
            String payloadSigned = pendingLogs.getString("TXNDP");
            if (j$.util.Objects.equals(remotePublicKey, null)) {
                remotePublicKey = cryptoHelper.parseEcPublicKey(pendingLogs.getString("remotePublicKey"));
            }
            // The payee acknowledges the full chain: payload, its own REQS and this device's TRAS.
            if (!cryptoHelper.verifyEcSignature2(payloadSigned, signature, remotePublicKey)) {
                incrementSignatureFailures();
                throw new OfflineException("Invalid acknowledge value signature");
            }
            transactionStore.appendLogs(new JSONObject().put("ACKS", signature));
            transactionStore.setState(PurseState.IDLE);
            transactionStore.flushLogs(false);
            preferenceStore.flushPendingChanges(Boolean.TRUE);
            JSONObject response = new JSONObject();
            response.put("status", CrashReporter.errorCode("Success"));
            response.put("responseData", new JSONObject());
            return response;
        } catch (JSONException e) {
            e.toString();
            throw new OfflineException("Exception during json operation");
        } catch (Exception e) {
            e.toString();
            if (e instanceof OfflineException) {
                throw new OfflineException(Objects.requireNonNull(e.getMessage()));
            }
            throw new OfflineException("Exception");
        }
    }

    /**
     * Builds the replay for restartTransfer: in AWAITING_ACK with ICR set it returns TRASC and the
     * cTokens list, otherwise the lastTxnAck stored by transferValue.
     */
    public final JSONObject recoverState(JSONObject pendingLogs, PurseState state) throws OfflineException {
        try {
            JSONObject response;
            if (PurseState.AWAITING_ACK == state && pendingLogs.optBoolean("ICR", false)) {
                JSONObject currentLogs = pendingLogs.getJSONObject("currentLogs");
                JSONObject responseData = new JSONObject();
                response = new JSONObject();
                responseData.put("signature", currentLogs.getString("TRASC"));
                responseData.put("chg", new JSONObject().put("tokens", currentLogs.getJSONArray("cTokens")));
                response.put("status", CrashReporter.errorCode("Success"));
                response.put("responseData", responseData);
            } else {
                response = new JSONObject();
                response.put("status", CrashReporter.errorCode("Success"));
                response.put("responseData", new JSONObject().put("signature", pendingLogs.getString("lastTxnAck")));
            }
            return response;
        } catch (JSONException e) {
            e.toString();
            throw new OfflineException("Exception during json operation");
        }
    }

    public final String toHex(byte[] bytes) {
        // BigInteger drops leading zero bytes, so zero digits are prepended up to two per byte:
        // eight bytes with only the last set to 0x80 give "80" with 14 zeros in front, and
        // all-zero input gives "0" with 15 in front.
        String hex = new BigInteger(1, bytes).toString(16);
        int padding = (bytes.length << 1) - hex.length();
        if (padding > 0) {
            return String.valueOf(String.format("%0" + padding + "d", 0)) + hex;
        }
        return hex;
    }

    // Sets or clears bit number `bit` (1-based) of byte number `index` (1-based).
    public final void setBit(byte[] bytes, int index, int bit, boolean value) {
        int i2 = index - 1;
        // setBit(mask, 8, 8, true) ORs 0x80 into mask[7]; the int 128 cast to byte is -128 but
        // keeps the same bits.
        byte mask = (byte) (1 << (bit - 1));
        if (value) {
            bytes[i2] |= mask;
        } else {
            bytes[i2] &= ~mask;
        }
    }

    /**
     * New counter total after one transaction: count counters add 1 and amount counters add the
     * amount, chosen by the same bit as in applyCounterRule.
     */
    public final double computeLimitValue(byte code, double value, double amount) {
        int i = (code >> 5) & 1;
        if (i == 0) {
            value += 1.0;
        }
        return i == 1 ? value + amount : value;
    }

    /**
     * Result length follows a, so b must be at least as long; verifyMask only calls it with equal
     * lengths.
     */
    public final byte[] bitwiseAnd(byte[] a, byte[] b) {
        int length = a.length;
        byte[] result = new byte[length];
        for (int i = 0; i < length; i++) {
            result[i] = (byte) (a[i] & b[i]);
        }
        return result;
    }

    /**
     * Replays this device's TRAS signature for a payer waiting in AWAITING_ACK; ERUPEE adds the
     * tokens list from the logs.
     */
    public final JSONObject getPendingAckResponse() throws OfflineException {
        try {
            JSONObject currentLogs = transactionStore.getCurrentLogs().getJSONObject("currentLogs");
            JSONObject object = new JSONObject();
            JSONObject response = new JSONObject();
            object.put("signature", currentLogs.getString("TRAS"));
            if (j$.util.Objects.equals(paymentMode, "ERUPEE")) {
                object.put("tfr", new JSONObject().put("tokens", currentLogs.getJSONArray("tokens")));
            }
            response.put("status", CrashReporter.errorCode("Success"));
            response.put("responseData", object);
            return response;
        } catch (JSONException e) {
            e.toString();
            throw new OfflineException("Exception during json operation");
        }
    }

    /**
     * Loads purseConfig and rebuilds ClientRiskRules: each counter is reset from the offline log
     * summary through computeRiskValue and PISC goes back to 0. A missing ClientRiskRules starts
     * with all counters, ATC and OSN at 0.
     */
    public void initRiskConfig() throws JSONException {
        String clientRiskRules = preferenceStore.getStateValueOrDefault("ClientRiskRules", "{\"ATC\":\"0\",\"OSN\":\"0\",\"PISC\":\"0\",\"PC1V\":\"0\",\"PC2V\":\"0\",\"PC3V\":\"0\",\"PC4V\":\"0\"}");
        JSONObject object = new JSONObject(clientRiskRules);
        OfflineVault vault = preferenceStore;
        purseConfig = new JSONObject(vault.getStateValue("offlinePurseConfig"));
        JSONObject object1 = preferenceStore.getOfflineLogSummary();
        object.put("PC1V", String.valueOf(computeRiskValue(Byte.parseByte(String.valueOf((byte) (Integer.parseInt(purseConfig.optString("PC1C", "0")) & 0xff))), Double.parseDouble(object.optString("PC1V", "0")), object1)));
        object.put("PC2V", String.valueOf(computeRiskValue(Byte.parseByte(String.valueOf((byte) (Integer.parseInt(purseConfig.optString("PC2C", "0")) & 0xff))), Double.parseDouble(object.optString("PC2V", "0")), object1)));
        object.put("PC3V", String.valueOf(computeRiskValue(Byte.parseByte(String.valueOf((byte) (Integer.parseInt(purseConfig.optString("PC3C", "0")) & 0xff))), Double.parseDouble(object.optString("PC3V", "0")), object1)));
        object.put("PC4V", String.valueOf(computeRiskValue(Byte.parseByte(String.valueOf((byte) (Integer.parseInt(purseConfig.optString("PC4C", "0")) & 0xff))), Double.parseDouble(object.optString("PC4V", "0")), object1)));
        object.put("PISC", "0");
        String updated = object.toString();
        preferenceStore.putState("ClientRiskRules", updated);
    }

    /**
     * Eight SecureRandom bytes as 16 lowercase hex digits; toHex's padding keeps the length fixed
     * even when leading bytes are zero.
     */
    public final String generateChallenge() {
        SecureRandom random = new SecureRandom();
        byte[] bytes = new byte[8];
        random.nextBytes(bytes);
        return toHex(bytes);
    }

    // True when none of the last four bytes of the verification result hit the action code mask.
    public final Boolean verifyMask(byte[] value, byte[] mask) {
        // Bytes 1 to 4 are dropped, so only bytes 5 to 8 count: with an action code of 0x80, a
        // missing device key (byte 8 bit 8) gives 0x80 & 0x80 and declines, while an action code
        // of 0 accepts any mask. A mask of other than 8 bytes gives FALSE.
        byte[] trimmed = Arrays.copyOfRange(value, 4, value.length);
        if (trimmed.length == mask.length) {
            byte[] masked = bitwiseAnd(trimmed, mask);
            for (byte b : masked) {
                if (b != 0) {
                    return Boolean.FALSE;
                }
            }
            return Boolean.TRUE;
        }
        return Boolean.FALSE;
    }

    /**
     * Adds 1 to ATC and OSN in ClientRiskRules and stores them back as decimal strings: OSN "7"
     * becomes "8".
     */
    public final void incrementCounters() throws OfflineException {
        try {
            JSONObject object = new JSONObject(preferenceStore.getStateValueOrDefault("ClientRiskRules", "{\"ATC\":\"0\",\"OSN\":\"0\",\"PISC\":\"0\",\"PC1V\":\"0\",\"PC2V\":\"0\",\"PC3V\":\"0\",\"PC4V\":\"0\"}"));
            String atc = String.valueOf(Integer.parseInt(object.optString("ATC", "0")) + 1);
            String osn = String.valueOf(Integer.parseInt(object.optString("OSN", "0")) + 1);
            object.put("ATC", atc);
            object.put("OSN", osn);
            preferenceStore.putState("ClientRiskRules", object.toString());
        } catch (JSONException e) {
            e.toString();
            throw new OfflineException("Exception during json operation");
        } catch (Exception e) {
            e.toString();
            throw new OfflineException("Exception");
        }
    }

    /**
     * Adds 1 to PISC and writes ClientRiskRules through putStateAndSign instead of putState.
     */
    public final void incrementSignatureFailures() throws OfflineException {
        try {
            JSONObject object = new JSONObject(preferenceStore.getStateValueOrDefault("ClientRiskRules", "{\"ATC\":\"0\",\"OSN\":\"0\",\"PISC\":\"0\",\"PC1V\":\"0\",\"PC2V\":\"0\",\"PC3V\":\"0\",\"PC4V\":\"0\"}"));
            object.put("PISC", String.valueOf(Integer.parseInt(object.optString("PISC", "0")) + 1));
            preferenceStore.putStateAndSign("ClientRiskRules", object.toString(), Boolean.FALSE);
        } catch (JSONException e) {
            e.toString();
            throw new OfflineException("Exception during json operation");
        } catch (Exception e) {
            e.toString();
            throw new OfflineException("Exception");
        }
    }

    // Replays the last response that fits the current purse state.
    public final JSONObject restartTransfer() throws OfflineException {
        PurseState state = transactionStore.getState();
        JSONObject currentLogs = transactionStore.getCurrentLogs();
        // IDLE, or AWAITING_ACK with ICR set, goes to recoverState; AWAITING_VAL replays REQS;
        // AWAITING_ACK without ICR replays TRAS; AWAITING_REQ or any other state is refused.
        if (PurseState.IDLE != state) {
            if (PurseState.AWAITING_ACK != state || !currentLogs.optBoolean("ICR", false)) {
                if (PurseState.AWAITING_VAL == state) {
                    return getTransferResponse();
                }
                if (PurseState.AWAITING_ACK != state) {
                    throw new OfflineException("Conditions of use not satisfied");
                }
                return getPendingAckResponse();
            }
        }
        return recoverState(currentLogs, state);
    }

    /**
     * Runs the risk rules without changing PurseState or counters, stores the mask hex as PVR and
     * returns it, so a caller can test an amount before starting a transfer.
     */
    public final JSONObject checkTransferLimits(JSONObject request) throws OfflineException {
        try {
            boolean isDebit = request.getBoolean("isDebit");
            double amount = Double.parseDouble(request.getString("amount"));
            byte[] mask = new byte[8];
            applyRiskRules(mask, isDebit, amount);
            String pvr = toHex(mask);
            JSONObject response = new JSONObject();
            response.put("status", String.valueOf(CrashReporter.errorCode("Success")));
            JSONObject responseData = new JSONObject();
            responseData.put("pvr", pvr);
            response.put("responseData", responseData);
            transactionStore.putLogs(new JSONObject().put("PVR", pvr));
            preferenceStore.flushPendingChanges(Boolean.FALSE);
            return response;
        } catch (JSONException e) {
            e.toString();
            throw new OfflineException("Exception during json operation");
        } catch (Exception e) {
            e.toString();
            if (e instanceof OfflineException) {
                throw new OfflineException(Objects.requireNonNull(e.getMessage()));
            }
            throw new OfflineException("Exception");
        }
    }
}
