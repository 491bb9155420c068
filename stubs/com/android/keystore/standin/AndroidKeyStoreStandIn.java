// Stand-in for the platform's "AndroidKeyStore" JCA provider (android.security.keystore2 and the
// keystore daemon), which Robolectric does not provide. The host installs it before the app runs
// (tests call install()). Keys live in process memory: AES keys from KeyGenerator, RSA and EC key
// pairs from KeyPairGenerator with a self-signed certificate, each under the KeyGenParameterSpec's
// alias. Nothing is hardware-backed and user-authentication requirements are not enforced.
package com.android.keystore.standin;

import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyInfo;
import android.security.keystore.KeyProperties;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyFactorySpi;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.KeySpec;
import javax.crypto.SecretKeyFactorySpi;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyPairGeneratorSpi;
import java.security.KeyStoreSpi;
import java.security.PrivateKey;
import java.security.Provider;
import java.security.SecureRandom;
import java.security.Security;
import java.security.Signature;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.security.spec.AlgorithmParameterSpec;
import java.security.spec.ECGenParameterSpec;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.KeyGenerator;
import javax.crypto.KeyGeneratorSpi;
import javax.crypto.SecretKey;
import javax.security.auth.x500.X500Principal;

public final class AndroidKeyStoreStandIn extends Provider {
    public static final String NAME = "AndroidKeyStore";

    /** alias -> {key, certificate or null, KeyGenParameterSpec or null}. */
    static final Map<String, Object[]> ENTRIES = new ConcurrentHashMap<>();

    private AndroidKeyStoreStandIn() {
        super(NAME, 1.0, "Stand-in for the Android keystore provider");
        // Registers no Cipher, Signature or Mac services, unlike the platform provider, because
        // the keys are ordinary JCA keys that the default providers use directly.
        put("KeyStore." + NAME, Store.class.getName());
        put("KeyGenerator.AES", AesGenerator.class.getName());
        put("KeyPairGenerator.RSA", RsaGenerator.class.getName());
        put("KeyPairGenerator.EC", EcGenerator.class.getName());
        put("KeyFactory.RSA", InfoFactory.class.getName());
        put("KeyFactory.EC", InfoFactory.class.getName());
        put("SecretKeyFactory.AES", SecretInfoFactory.class.getName());
    }

    /** The KeyInfo of a stored key: generated inside the (stand-in) trusted environment. */
    static KeyInfo infoFor(Key key) throws InvalidKeySpecException {
        for (Map.Entry<String, Object[]> e : ENTRIES.entrySet()) {
            if (key.equals(e.getValue()[0])) {
                KeyGenParameterSpec spec = (KeyGenParameterSpec) e.getValue()[2];
                // With no key size in the spec this reports 256 bits whatever the key is, so a
                // default 2048-bit RSA pair shows as 256, while the platform reports the key's
                // real size.
                int size = spec != null && spec.getKeySize() > 0 ? spec.getKeySize() : 256;
                // Always claims secure hardware and the trusted-environment level, though the key
                // lives in process memory.
                return new KeyInfo(e.getKey(), true, KeyProperties.ORIGIN_GENERATED, size,
                        null, null, null, spec == null ? 0 : spec.getPurposes(),
                        new String[0], new String[0], new String[0], new String[0],
                        spec != null && spec.isUserAuthenticationRequired(), 0, 0, true, false,
                        false, false, spec != null && spec.isInvalidatedByBiometricEnrollment(),
                        false, KeyProperties.SECURITY_LEVEL_TRUSTED_ENVIRONMENT, -1);
            }
        }
        throw new InvalidKeySpecException("Not a key of this keystore");
    }

    public static final class InfoFactory extends KeyFactorySpi {
        @Override
        protected PublicKey engineGeneratePublic(KeySpec keySpec) throws InvalidKeySpecException {
            throw new InvalidKeySpecException("Unsupported");
        }

        @Override
        protected PrivateKey engineGeneratePrivate(KeySpec keySpec) throws InvalidKeySpecException {
            throw new InvalidKeySpecException("Unsupported");
        }

        @Override
        @SuppressWarnings("unchecked")
        protected <T extends KeySpec> T engineGetKeySpec(Key key, Class<T> keySpec)
                throws InvalidKeySpecException {
            // Only KeyInfo is given, while the platform factory also gives public-key specs such
            // as X509EncodedKeySpec; a public key is never found here either, since only private
            // keys are stored.
            if (!KeyInfo.class.equals(keySpec)) {
                throw new InvalidKeySpecException("Only KeyInfo is available");
            }
            return (T) infoFor(key);
        }

        @Override
        protected Key engineTranslateKey(Key key) throws InvalidKeyException {
            throw new InvalidKeyException("Unsupported");
        }
    }

    public static final class SecretInfoFactory extends SecretKeyFactorySpi {
        @Override
        protected SecretKey engineGenerateSecret(KeySpec keySpec) throws InvalidKeySpecException {
            throw new InvalidKeySpecException("Unsupported");
        }

        @Override
        @SuppressWarnings("rawtypes")
        protected KeySpec engineGetKeySpec(SecretKey key, Class keySpec) throws InvalidKeySpecException {
            if (!KeyInfo.class.equals(keySpec)) {
                throw new InvalidKeySpecException("Only KeyInfo is available");
            }
            return infoFor(key);
        }

        @Override
        protected SecretKey engineTranslateKey(SecretKey key) throws InvalidKeyException {
            throw new InvalidKeyException("Unsupported");
        }
    }

    /** Installs the provider once per process, and forgets the keys of an earlier run. */
    public static synchronized void install() {
        ENTRIES.clear();
        if (Security.getProvider(NAME) == null) {
            Security.addProvider(new AndroidKeyStoreStandIn());
        }
    }

    public static final class Store extends KeyStoreSpi {
        @Override
        public Key engineGetKey(String alias, char[] password) {
            Object[] entry = ENTRIES.get(alias);
            return entry == null ? null : (Key) entry[0];
        }

        @Override
        public Certificate[] engineGetCertificateChain(String alias) {
            Certificate certificate = engineGetCertificate(alias);
            return certificate == null ? null : new Certificate[] {certificate};
        }

        @Override
        public Certificate engineGetCertificate(String alias) {
            Object[] entry = ENTRIES.get(alias);
            return entry == null ? null : (Certificate) entry[1];
        }

        /** As the platform's keystore, an entry is read without a password. */
        @Override
        public java.security.KeyStore.Entry engineGetEntry(String alias, java.security.KeyStore.ProtectionParameter protection) {
            Object[] entry = ENTRIES.get(alias);
            if (entry == null) {
                return null;
            }
            if (entry[0] instanceof PrivateKey) {
                return new java.security.KeyStore.PrivateKeyEntry((PrivateKey) entry[0], engineGetCertificateChain(alias));
            }
            return entry[0] instanceof SecretKey ? new java.security.KeyStore.SecretKeyEntry((SecretKey) entry[0])
                    : new java.security.KeyStore.TrustedCertificateEntry((Certificate) entry[1]);
        }

        @Override
        public Date engineGetCreationDate(String alias) {
            // Each call gives the current time, not the time the entry was made as the platform
            // gives.
            return ENTRIES.containsKey(alias) ? new Date() : null;
        }

        @Override
        public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) {
            // Ignores the password and keeps the key object as given, while the platform refuses a
            // non-empty password and imports the key material.
            ENTRIES.put(alias, new Object[] {key, chain == null || chain.length == 0 ? null : chain[0], null});
        }

        @Override
        public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) {
            // Throws UnsupportedOperationException where the platform throws KeyStoreException.
            throw new UnsupportedOperationException();
        }

        @Override
        public void engineSetCertificateEntry(String alias, Certificate cert) {
            ENTRIES.put(alias, new Object[] {null, cert, null});
        }

        @Override
        public void engineDeleteEntry(String alias) {
            ENTRIES.remove(alias);
        }

        @Override
        public Enumeration<String> engineAliases() {
            return Collections.enumeration(ENTRIES.keySet());
        }

        @Override
        public boolean engineContainsAlias(String alias) {
            return ENTRIES.containsKey(alias);
        }

        @Override
        public int engineSize() {
            return ENTRIES.size();
        }

        @Override
        public boolean engineIsKeyEntry(String alias) {
            Object[] entry = ENTRIES.get(alias);
            return entry != null && entry[0] != null;
        }

        @Override
        public boolean engineIsCertificateEntry(String alias) {
            Object[] entry = ENTRIES.get(alias);
            return entry != null && entry[0] == null;
        }

        @Override
        public String engineGetCertificateAlias(Certificate cert) {
            for (Map.Entry<String, Object[]> e : ENTRIES.entrySet()) {
                if (cert.equals(e.getValue()[1])) {
                    return e.getKey();
                }
            }
            return null;
        }

        /**
         * Writes nothing, while the platform throws UnsupportedOperationException.
         */
        @Override
        public void engineStore(OutputStream stream, char[] password) {
        }

        /**
         * Ignores the stream, while the platform rejects a non-null one.
         */
        @Override
        public void engineLoad(InputStream stream, char[] password) {
        }
    }

    public static final class AesGenerator extends KeyGeneratorSpi {
        private KeyGenParameterSpec spec;

        @Override
        protected void engineInit(SecureRandom random) {
            throw new IllegalStateException("A KeyGenParameterSpec is required");
        }

        @Override
        protected void engineInit(AlgorithmParameterSpec params, SecureRandom random)
                throws InvalidAlgorithmParameterException {
            if (!(params instanceof KeyGenParameterSpec)) {
                throw new InvalidAlgorithmParameterException("KeyGenParameterSpec required");
            }
            spec = (KeyGenParameterSpec) params;
        }

        @Override
        protected void engineInit(int keysize, SecureRandom random) {
            throw new IllegalStateException("A KeyGenParameterSpec is required");
        }

        @Override
        protected SecretKey engineGenerateKey() {
            try {
                KeyGenerator generator = KeyGenerator.getInstance("AES", "SunJCE");
                // Defaults to 256 bits when the spec gives none, while the platform defaults AES
                // to 128.
                generator.init(spec.getKeySize() > 0 ? spec.getKeySize() : 256);
                // A SunJCE key, so getEncoded gives its bytes, unlike a platform keystore key,
                // which gives null.
                SecretKey key = generator.generateKey();
                ENTRIES.put(spec.getKeystoreAlias(), new Object[] {key, null, spec});
                return key;
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
    }

    abstract static class PairGenerator extends KeyPairGeneratorSpi {
        private final String algorithm;
        private final String provider;
        private KeyGenParameterSpec spec;

        PairGenerator(String algorithm, String provider) {
            this.algorithm = algorithm;
            this.provider = provider;
        }

        @Override
        public void initialize(int keysize, SecureRandom random) {
            throw new IllegalStateException("A KeyGenParameterSpec is required");
        }

        @Override
        public void initialize(AlgorithmParameterSpec params, SecureRandom random)
                throws InvalidAlgorithmParameterException {
            if (!(params instanceof KeyGenParameterSpec)) {
                throw new InvalidAlgorithmParameterException("KeyGenParameterSpec required");
            }
            spec = (KeyGenParameterSpec) params;
        }

        @Override
        public KeyPair generateKeyPair() {
            try {
                KeyPairGenerator generator = provider != null
                        ? KeyPairGenerator.getInstance(algorithm, provider) : KeyPairGenerator.getInstance(algorithm);
                if ("EC".equals(algorithm)) {
                    AlgorithmParameterSpec curve = spec.getAlgorithmParameterSpec();
                    generator.initialize(curve != null ? curve : new ECGenParameterSpec("secp256r1"));
                } else {
                    generator.initialize(spec.getKeySize() > 0 ? spec.getKeySize() : 2048);
                }
                KeyPair pair = generator.generateKeyPair();
                Certificate certificate = selfSigned(pair, spec);
                // The stored private key is an ordinary provider key, so getEncoded gives its
                // bytes, unlike a platform keystore key.
                ENTRIES.put(spec.getKeystoreAlias(), new Object[] {pair.getPrivate(), certificate, spec});
                return pair;
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }

        /** A DER-encoded X.509 v3 certificate for the pair, signed with its own private key. */
        private Certificate selfSigned(KeyPair pair, KeyGenParameterSpec spec) throws Exception {
            boolean ec = "EC".equals(algorithm);
            byte[] sigAlg = ec
                    ? hex("300a06082a8648ce3d040302")
                    : hex("300d06092a864886f70d01010b0500");
            X500Principal subject = spec.getCertificateSubject() != null
                    ? spec.getCertificateSubject() : new X500Principal("CN=fake");
            BigInteger serial = spec.getCertificateSerialNumber() != null
                    ? spec.getCertificateSerialNumber() : BigInteger.ONE;
            Date notBefore = spec.getCertificateNotBefore() != null
                    ? spec.getCertificateNotBefore() : new Date(System.currentTimeMillis() - 86_400_000L);
            Date notAfter = spec.getCertificateNotAfter() != null
                    ? spec.getCertificateNotAfter() : new Date(System.currentTimeMillis() + 3650L * 86_400_000L);
            byte[] tbs = der(0x30, concat(
                    der(0xa0, der(0x02, new byte[] {2})),
                    der(0x02, serial.toByteArray()),
                    sigAlg,
                    subject.getEncoded(),
                    der(0x30, concat(time(notBefore), time(notAfter))),
                    subject.getEncoded(),
                    pair.getPublic().getEncoded()));
            Signature signer = Signature.getInstance(ec ? "SHA256withECDSA" : "SHA256withRSA");
            signer.initSign((PrivateKey) pair.getPrivate());
            signer.update(tbs);
            byte[] signature = signer.sign();
            byte[] bitString = new byte[signature.length + 1];
            System.arraycopy(signature, 0, bitString, 1, signature.length);
            byte[] encoded = der(0x30, concat(tbs, sigAlg, der(0x03, bitString)));
            return CertificateFactory.getInstance("X.509").generateCertificate(new ByteArrayInputStream(encoded));
        }
    }

    public static final class RsaGenerator extends PairGenerator {
        public RsaGenerator() {
            super("RSA", "SunRsaSign");
        }
    }

    public static final class EcGenerator extends PairGenerator {
        public EcGenerator() {
            // The default EC provider: SunEC has no curve parameters under Robolectric.
            super("EC", null);
        }
    }

    static byte[] time(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyMMddHHmmss'Z'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return der(0x17, format.format(date).getBytes());
    }

    static byte[] der(int tag, byte[] content) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(tag);
        int length = content.length;
        if (length < 0x80) {
            out.write(length);
        } else if (length < 0x100) {
            out.write(0x81);
            out.write(length);
        } else {
            out.write(0x82);
            out.write(length >> 8);
            out.write(length & 0xff);
        }
        out.write(content, 0, content.length);
        return out.toByteArray();
    }

    static byte[] concat(byte[]... parts) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (byte[] part : parts) {
            out.write(part, 0, part.length);
        }
        return out.toByteArray();
    }

    static byte[] hex(String text) {
        byte[] bytes = new byte[text.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(text.substring(2 * i, 2 * i + 2), 16);
        }
        return bytes;
    }
}
