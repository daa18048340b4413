// Stand-in for the MSL core library (written from its callers): a key exchange factory: it builds and
// reads key request/response data and derives the session crypto context.
package com.netflix.msl.a;

import com.netflix.msl.MslCryptoException;
import com.netflix.msl.MslEncodingException;
import com.netflix.msl.MslKeyExchangeException;
import com.netflix.msl.io.MslObject;

public abstract class KeyExchangeFactory {
    /** Key exchange data made by a responder: the key response and its crypto context. */
    public static class KeyExchangeData {
        public final KeyResponseData keyResponseData;
        public final com.netflix.msl.b.CryptoContext cryptoContext;

        public KeyExchangeData(final KeyResponseData keyResponseData, final com.netflix.msl.b.CryptoContext cryptoContext) {
            this.keyResponseData = keyResponseData;
            this.cryptoContext = cryptoContext;
        }
    }

    private final KeyExchangeScheme scheme;

    protected KeyExchangeFactory(final KeyExchangeScheme scheme) { this.scheme = scheme; }

    public final KeyExchangeScheme getScheme() { return scheme; }

    /** Reads key request data. */
    public abstract KeyRequestData readRequestData(MslObject keydata) throws MslEncodingException, MslKeyExchangeException, MslCryptoException;

    /** Responder side: key exchange data for a request. */
    public abstract KeyExchangeData generateResponse();

    /** Reads key response data. */
    public abstract KeyResponseData readResponseData(com.netflix.msl.j.MslContext ctx, com.netflix.msl.i.MasterToken masterToken, MslObject keydata)
            throws MslEncodingException, MslKeyExchangeException;

    /** Responder side: key exchange data for a renewal. */
    public abstract KeyExchangeData generateRenewalResponse();

    /** Derives the session crypto context from a request and its response. */
    public abstract com.netflix.msl.b.CryptoContext deriveCryptoContext(com.netflix.msl.j.MslContext ctx, KeyRequestData request, KeyResponseData response)
            throws MslKeyExchangeException, MslCryptoException;
}
