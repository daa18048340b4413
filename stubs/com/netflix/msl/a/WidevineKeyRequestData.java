// Stand-in for the MSL core library (written from its callers): Widevine key request data, i.e. the
// key request the device DRM produced.
package com.netflix.msl.a;

import com.netflix.msl.MslEncodingException;
import com.netflix.msl.MslError;
import com.netflix.msl.io.MslEncoderException;
import com.netflix.msl.io.MslObject;

public class WidevineKeyRequestData extends KeyRequestData {
    private final byte[] keyRequest;

    public WidevineKeyRequestData(final byte[] keyRequest) {
        super(KeyExchangeScheme.WIDEVINE);
        this.keyRequest = keyRequest;
    }

    /** Parses the key data of a request. */
    public WidevineKeyRequestData(final MslObject keydata) throws MslEncodingException {
        super(KeyExchangeScheme.WIDEVINE);
        try {
            this.keyRequest = keydata.getBytes("keyrequest");
        } catch (final MslEncoderException e) {
            throw new MslEncodingException(MslError.MESSAGE_FORMAT_ERROR, "key request data", e);
        }
    }

    public final byte[] getKeyRequest() { return keyRequest; }

    @Override
    public MslObject getKeydata() { return new MslObject().put("keyrequest", keyRequest); }
}
