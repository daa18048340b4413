// Stand-in for the MSL core library: session crypto context over the JDK (AES-128/CBC/PKCS5Padding with a
// random IV in front of the ciphertext; HmacSHA256 signatures, compared in constant time).
package com.netflix.msl.b;

import com.netflix.msl.MslCryptoException;
import com.netflix.msl.MslError;

import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encrypts with AES in CBC mode with PKCS5 padding and signs with HmacSHA256 through the JDK.
 * encrypt puts a fresh random 16-byte IV in front of the ciphertext, and decrypt reads the IV back
 * from there. With a null encryption key the context only signs and passes data through encrypt
 * and decrypt unchanged. Signatures are checked by recomputing them and comparing in constant
 * time.
 */
public class SessionCryptoContext extends CryptoContext {
    private static final SecureRandom RANDOM = new SecureRandom();
    private final SecretKeySpec encryptionKey;
    private final SecretKeySpec hmacKey;

    /** @param encryptionKey AES key (16 bytes) or null for an integrity-only context. */
    public SessionCryptoContext(final byte[] encryptionKey, final byte[] hmacKey) {
        if (hmacKey == null || hmacKey.length == 0) throw new IllegalArgumentException("HMAC key missing");
        this.encryptionKey = encryptionKey == null ? null : new SecretKeySpec(encryptionKey, "AES");
        this.hmacKey = new SecretKeySpec(hmacKey, "HmacSHA256");
    }

    @Override public boolean encrypts() { return encryptionKey != null; }

    /** For persisting the session (encrypted at rest by the app's property store). */
    public final byte[] getEncryptionKey() { return encryptionKey == null ? null : encryptionKey.getEncoded(); }

    public final byte[] getHmacKey() { return hmacKey.getEncoded(); }

    @Override
    public byte[] encrypt(final byte[] data) throws MslCryptoException {
        if (encryptionKey == null) return data;
        try {
            final byte[] iv = new byte[16];
            RANDOM.nextBytes(iv);
            final Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
            c.init(Cipher.ENCRYPT_MODE, encryptionKey, new IvParameterSpec(iv));
            final byte[] ct = c.doFinal(data);
            final byte[] out = Arrays.copyOf(iv, iv.length + ct.length);
            System.arraycopy(ct, 0, out, iv.length, ct.length);
            return out;
        } catch (final GeneralSecurityException e) {
            throw new MslCryptoException(MslError.ENCRYPT_ERROR, e);
        }
    }

    @Override
    public byte[] decrypt(final byte[] data) throws MslCryptoException {
        if (encryptionKey == null) return data;
        if (data == null || data.length < 32) throw new MslCryptoException(MslError.DECRYPT_ERROR, "ciphertext too short");
        try {
            final Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
            c.init(Cipher.DECRYPT_MODE, encryptionKey, new IvParameterSpec(data, 0, 16));
            return c.doFinal(data, 16, data.length - 16);
        } catch (final GeneralSecurityException e) {
            throw new MslCryptoException(MslError.DECRYPT_ERROR, e);
        }
    }

    @Override
    public byte[] sign(final byte[] data) throws MslCryptoException {
        try {
            final Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(hmacKey);
            return mac.doFinal(data);
        } catch (final GeneralSecurityException e) {
            throw new MslCryptoException(MslError.SIGN_ERROR, e);
        }
    }

    @Override
    public boolean verify(final byte[] data, final byte[] signature) throws MslCryptoException {
        return signature != null && MessageDigest.isEqual(sign(data), signature);
    }
}
