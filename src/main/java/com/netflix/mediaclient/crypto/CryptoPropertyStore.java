/*
 * Encrypts string values into private shared preferences and reads them back. generateKeys must
 * run before getValue or setValue: it creates or loads the install secret, hashes deriveKey's
 * string into the AES key, and builds the codec and preferences that both methods use. setValue
 * stores each value as Base64 of IV plus ciphertext. getValue reverses that and turns a decoding
 * or authentication failure into null, while an encryption failure in setValue becomes
 * IllegalStateException.
 */
package com.netflix.mediaclient.crypto;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import com.netflix.mediaclient.service.deviceauth.esn.EsnProvider;

import org.json.JSONException;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Property store whose values are kept AES-256/GCM encrypted in private shared preferences, under a
 * key derived from the app, the device's ESN and a random secret made once for this install and kept
 * in its no-backup files, so the key cannot be recomputed from the package name and the ESN.
 */
final class CryptoPropertyStore extends CryptoBase {
    private SharedPreferences prefs;
    private CryptoCodec codec;
    private String installSecret;

    CryptoPropertyStore(Context context, EsnProvider esnProvider) throws JSONException {
        super(context, esnProvider);
    }

    @Override
    protected void init() throws JSONException {
        try {
            generateKeys();
        } catch (GeneralSecurityException | IOException e) {
            throw new IllegalStateException("Unable to set up the crypto store", e);
        }
    }

    @Override
    protected void generateKeys() throws GeneralSecurityException, IOException {
        SecureRandom random = new SecureRandom();
        // The no-backup directory is left out of Android backups. If this file is lost, a new
        // secret is made and every stored value then reads as null.
        File secretFile = new File(context.getNoBackupFilesDir(), "nf_crypto_store.key");
        if (!secretFile.exists()) {
            byte[] secret = new byte[32];
            random.nextBytes(secret);
            // The file holds the 32 random bytes as 44 Base64 characters, and that text, not the
            // raw bytes, goes into the key string.
            Files.write(secretFile.toPath(), Base64.encode(secret, Base64.NO_WRAP));
        }
        // Must be set before deriveKey runs on the next line, because deriveKey appends it.
        installSecret = new String(Files.readAllBytes(secretFile.toPath()), StandardCharsets.UTF_8);
        // SHA-256 turns a key string of any length into exactly 32 bytes, which gives AES-256.
        byte[] key = MessageDigest.getInstance("SHA-256").digest(deriveKey(context).getBytes(StandardCharsets.UTF_8));
        SecretKeySpec secret = new SecretKeySpec(key, "AES");
        codec = new CryptoCodec() {
            @Override
            public byte[] encrypt(byte[] plain) throws GeneralSecurityException {
                // A fresh random IV for each value, as GCM needs a nonce never reused under one
                // key.
                byte[] iv = new byte[12];
                random.nextBytes(iv);
                Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
                cipher.init(Cipher.ENCRYPT_MODE, secret, new GCMParameterSpec(128, iv));
                byte[] sealed = cipher.doFinal(plain);
                // The layout is the IV, then the ciphertext with its 16-byte tag. For example, a
                // 5-byte value becomes 12 + 5 + 16 = 33 bytes, which is 44 Base64 characters.
                byte[] out = Arrays.copyOf(iv, iv.length + sealed.length);
                System.arraycopy(sealed, 0, out, iv.length, sealed.length);
                return out;
            }

            @Override
            public byte[] decrypt(byte[] data) throws GeneralSecurityException {
                Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
                // Input shorter than 12 bytes makes GCMParameterSpec throw
                // IllegalArgumentException, which getValue catches.
                cipher.init(Cipher.DECRYPT_MODE, secret, new GCMParameterSpec(128, data, 0, 12));
                // doFinal checks the tag, so data written under another key, or altered, fails
                // with AEADBadTagException.
                return cipher.doFinal(data, 12, data.length - 12);
            }
        };
        prefs = context.getSharedPreferences("nf_crypto_store", Context.MODE_PRIVATE);
    }

    @Override
    protected String deriveKey(Context context) {
        return context.getPackageName() + "|" + esnProvider.getEsn() + "|" + installSecret;
    }

    /** @return the value, or null if there is none or it cannot be decrypted (e.g. the ESN changed). */
    @Override
    public String getValue(String key) {
        String stored = prefs.getString(key, null);
        if (stored == null) {
            return null;
        }
        try {
            return new String(codec.decrypt(Base64.decode(stored, Base64.NO_WRAP)), StandardCharsets.UTF_8);
        } catch (GeneralSecurityException | IOException | IllegalArgumentException e) {
            return null;
        }
    }

    /** A null value removes the key. */
    @Override
    public void setValue(String key, String value) {
        if (value == null) {
            prefs.edit().remove(key).apply();
            return;
        }
        try {
            prefs.edit().putString(key, Base64.encodeToString(codec.encrypt(value.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP)).apply();
        } catch (GeneralSecurityException | IOException e) {
            throw new IllegalStateException("Unable to encrypt " + key, e);
        }
    }
}
