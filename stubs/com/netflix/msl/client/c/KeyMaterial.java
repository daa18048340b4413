// Stand-in for the MSL client library (written from its callers): an app-boot key: its type, version
// and encoded public key.
package com.netflix.msl.client.c;

public final class KeyMaterial {
    public enum KeyType { ECC, RSA }

    private final KeyType type;
    private final int keyVersion;
    private final byte[] encoded;

    public KeyMaterial(final KeyType type, final int keyVersion, final byte[] encoded) {
        this.type = type;
        this.keyVersion = keyVersion;
        this.encoded = encoded;
    }

    public KeyType getType() { return type; }

    public int getKeyVersion() { return keyVersion; }

    public byte[] getEncoded() { return encoded; }
}
