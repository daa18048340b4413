// Stand-in for the MSL core library (written from its callers): Widevine key response data: the license
// for the device DRM and the IDs of the session keys it holds. With the DRM stand-in the license
// carries the session keys themselves (encryption key, HMAC key).
package com.netflix.msl.a;

import com.netflix.msl.MslEncodingException;
import com.netflix.msl.MslError;
import com.netflix.msl.io.MslEncoderException;
import com.netflix.msl.io.MslObject;

public class WidevineKeyResponseData extends KeyResponseData {
    private final byte[] license;
    private final byte[] encryptionKey;
    private final byte[] hmacKey;

    public WidevineKeyResponseData(final com.netflix.msl.i.MasterToken masterToken, final MslObject keydata) throws MslEncodingException {
        super(masterToken, KeyExchangeScheme.WIDEVINE);
        try {
            license = keydata.getBytes("license");
            encryptionKey = keydata.getBytes("encryptionkey");
            hmacKey = keydata.getBytes("hmackey");
        } catch (final MslEncoderException e) {
            throw new MslEncodingException(MslError.MESSAGE_FORMAT_ERROR, "key response data", e);
        }
    }

    public final byte[] getLicense() { return license; }

    public final byte[] getEncryptionKey() { return encryptionKey; }

    public final byte[] getHmacKey() { return hmacKey; }

    @Override
    public MslObject getKeydata() {
        return new MslObject().put("license", license).put("encryptionkey", encryptionKey).put("hmackey", hmacKey);
    }
}
