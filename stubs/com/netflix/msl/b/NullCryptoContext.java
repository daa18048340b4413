// Stand-in for the MSL core library: crypto context of entity authentication schemes that carry no keys.
// It neither encrypts nor signs; messages protected by it are trusted only after key exchange.
package com.netflix.msl.b;

public class NullCryptoContext extends CryptoContext {
    @Override public boolean encrypts() { return false; }

    @Override public byte[] encrypt(final byte[] data) { return data; }

    @Override public byte[] decrypt(final byte[] data) { return data; }

    @Override public byte[] sign(final byte[] data) { return new byte[0]; }

    @Override public boolean verify(final byte[] data, final byte[] signature) { return true; }
}
