// Stand-in for the MSL core library (written from its callers): a crypto context, i.e. what protects
// MSL messages: encryption, decryption, signing (MAC) and verification.
package com.netflix.msl.b;

import com.netflix.msl.MslCryptoException;

public abstract class CryptoContext {
    public abstract byte[] encrypt(byte[] data) throws MslCryptoException;

    public abstract byte[] decrypt(byte[] data) throws MslCryptoException;

    public abstract byte[] sign(byte[] data) throws MslCryptoException;

    public abstract boolean verify(byte[] data, byte[] signature) throws MslCryptoException;

    /** Whether this context encrypts (else encrypt/decrypt hand data through). */
    public boolean encrypts() { return true; }
}
