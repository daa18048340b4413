/*
 * Contract for a two-way byte transform, where encrypt and decrypt each take and return a byte
 * array.
 */
package com.netflix.mediaclient.crypto;

import java.io.IOException;
import java.security.GeneralSecurityException;

/**
 * Interface to decrypt or encrypt data
 */
public interface CryptoCodec {
    byte[] encrypt(byte[] p0) throws GeneralSecurityException, IOException;

    byte[] decrypt(byte[] p0) throws GeneralSecurityException, IOException;
}
