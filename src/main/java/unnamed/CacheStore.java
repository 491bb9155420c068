/*
 * Produces Base64 policy tokens whose digest is a SHA-256 over the data, then the key as UTF-8,
 * then the text of the holder's value when present. encodeStatus builds a Policy with the modes
 * and a digest of empty data, serializes it, and keeps the token per modes-and-key string. wrap
 * returns an unbuilt builder, so the caller can add more before building.
 */
package unnamed;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Makes the encoded policy tokens sent with cached requests: a token for client settings bound
 * to a key ({@link #wrap}), or a bare status token ({@link #encodeStatus}). Status tokens are
 * kept per key until {@link #clear}.
 */
public final class CacheStore {
    private final ValueHolder holder;
    private final Map<String, String> statusTokens = new ConcurrentHashMap<>();

    public CacheStore(ValueHolder holder) {
        this.holder = holder;
    }

    /** Drops the kept tokens. */
    public void clear() {
        statusTokens.clear();
    }

    /** The encoded policy that carries only {@code modes} for {@code key}. */
    public String encodeStatus(int modes, String key) {
        // The memo key joins modes and key with a colon, e.g. modes 3 and key "a" give "3:a"; a
        // null key gives "3:null".
        return statusTokens.computeIfAbsent(modes + ":" + key, k -> {
            qkl builder = new qkl(Policy.DEFAULT_INSTANCE);
            builder.t();
            ((Policy) builder.b).modes_ = modes;
            ((Policy) builder.b).digest_ = qjs.copyFrom(digest(new byte[0], key));
            return encode(builder.q().g());
        });
    }

    /** A policy builder whose digest binds {@code data} to {@code key}. */
    public qkl wrap(byte[] data, String key) {
        // Null data is rejected up front; a null key is allowed and is left out of the digest.
        if (data == null) {
            throw new IllegalArgumentException("no data");
        }
        qkl builder = new qkl(Policy.DEFAULT_INSTANCE);
        builder.t();
        ((Policy) builder.b).digest_ = qjs.copyFrom(digest(data, key));
        return builder;
    }

    /** URL-safe Base64 of {@code bytes}, without padding or line breaks. */
    public static String encode(byte[] bytes) {
        // URL_SAFE uses - and _ instead of + and /, so the token fits in a URL; NO_PADDING drops
        // trailing = signs.
        return Base64.encodeToString(bytes, Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
    }

    private byte[] digest(byte[] data, String key) {
        try {
            MessageDigest md = MessageDigest.getInstance("SHA-256");
            md.update(data);
            // A null key adds nothing, so data with a null key digests the same as the data alone.
            if (key != null) {
                md.update(key.getBytes(StandardCharsets.UTF_8));
            }
            // The holder's value is added through String.valueOf, so the digest follows its text
            // form.
            if (holder != null && holder.value != null) {
                md.update(String.valueOf(holder.value).getBytes(StandardCharsets.UTF_8));
            }
            return md.digest();
        } catch (NoSuchAlgorithmException e) {
            // Java platforms are required to provide SHA-256, so this path is not expected in
            // practice.
            throw new IllegalStateException(e);
        }
    }
}
