package com.google.nbu.paisa.frontend.microapps;

import android.content.Context;
import android.telephony.TelephonyManager;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashSet;
import java.util.List;
import java.util.Properties;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Future;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import org.json.JSONException;
import org.json.JSONObject;
import unnamed.Futures;
import unnamed.ParsedPhoneNumber;
import unnamed.PhoneNumber;
import unnamed.PhoneNumberParsing;
import unnamed.PhoneNumberResult;

/**
 * Stand-in for the microapps service, the app's server that the microapp shell's plugins call and
 * that this host cannot reach. It keeps each microapp's allowed features (the data file
 * {@code allowed_features.properties} beside this class: a microapp's id, then its features
 * separated by commas), creates orders with ids of its own, answers the account's phone number
 * (the device's line, with which the account registered), signs tokens' payloads (HS256 JWTs)
 * with a key of its own and marks rewards as shown.
 */
public final class MicroappsServer {
    private static final Properties ALLOWED_FEATURES = load();

    private final Context device;
    private final byte[] key = new byte[32];
    private final Set<Long> shownRewards = new HashSet<>();

    public MicroappsServer(Context device) {
        this.device = device;
        new SecureRandom().nextBytes(key);
    }

    private static Properties load() {
        Properties features = new Properties();
        try (InputStream in = MicroappsServer.class.getResourceAsStream("allowed_features.properties")) {
            features.load(in);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return features;
    }

    /** The features the microapp is allowed (none for a microapp the service does not know). */
    public Future<List<String>> allowedFeatures(String microappId) {
        String features = ALLOWED_FEATURES.getProperty(microappId, "");
        return CompletableFuture.completedFuture(
                features.isEmpty() ? new ArrayList<>() : Arrays.asList(features.split(",")));
    }

    /** Creates the order of {@code orderJson} for the owner; it answers the order with its new id. */
    public Future<String> createOrder(String ownerId, String orderJson) {
        try {
            JSONObject order = new JSONObject(orderJson);
            order.put("orderId", UUID.randomUUID().toString()).put("ownerId", ownerId);
            return CompletableFuture.completedFuture(order.toString());
        } catch (JSONException e) {
            return CompletableFuture.failedFuture(e);
        }
    }

    /** Marks the reward as shown; answers whether that updated it (false when shown before). */
    public synchronized Future<Boolean> showReward(long rewardId) {
        return CompletableFuture.completedFuture(shownRewards.add(rewardId));
    }

    /** The account's phone number: the device's line, read in the SIM's country. */
    public unnamed.Future<PhoneNumberResult> phoneNumber() {
        String line;
        try {
            line = ((TelephonyManager) device.getSystemService(Context.TELEPHONY_SERVICE)).getLine1Number();
        } catch (SecurityException e) {
            line = null;
        }
        ParsedPhoneNumber parsed = PhoneNumberParsing.parse(line, PhoneNumberParsing.getCountryIso(device));
        if (parsed == null) {
            return Futures.failedFuture(new IllegalStateException("The account has no phone number"));
        }
        PhoneNumber number = PhoneNumber.DEFAULT_INSTANCE.newMutableInstance();
        number.countryCode = parsed.countryCode;
        number.nationalNumber = Long.parseLong(parsed.nationalNumber);
        PhoneNumberResult result = PhoneNumberResult.DEFAULT_INSTANCE.newMutableInstance();
        result.phoneNumber = number;
        return Futures.immediateFuture(result);
    }

    /** Signs the payload (JSON claims) as a JWT: header, payload and HMAC-SHA256 signature. */
    public Future<String> sign(String payload) {
        Base64.Encoder base64 = Base64.getUrlEncoder().withoutPadding();
        String unsigned = base64.encodeToString("{\"alg\":\"HS256\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8))
                + "." + base64.encodeToString(payload.getBytes(StandardCharsets.UTF_8));
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(key, "HmacSHA256"));
            return CompletableFuture.completedFuture(
                    unsigned + "." + base64.encodeToString(mac.doFinal(unsigned.getBytes(StandardCharsets.UTF_8))));
        } catch (GeneralSecurityException e) {
            return CompletableFuture.failedFuture(e);
        }
    }
}
