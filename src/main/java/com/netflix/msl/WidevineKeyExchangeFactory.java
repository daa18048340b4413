/*
 * Plugs the Widevine scheme into the key exchange framework: parsed request and response objects
 * become Widevine request and response data, and deriveCryptoContext turns such a pair, with the
 * stored delegate and the MSL context, into a WidevineCryptoContext.
 */
package com.netflix.msl;

import com.netflix.msl.io.MslObject;

// Client-side key exchange: builds requests and reads responses, never generates responses.
public final class WidevineKeyExchangeFactory extends com.netflix.msl.a.KeyExchangeFactory {
    private com.netflix.msl.client.c.MslClientDelegate delegate;

    /**
     * Keeps the delegate, which deriveCryptoContext passes to every WidevineCryptoContext it builds.
     */
    public WidevineKeyExchangeFactory(com.netflix.msl.client.c.MslClientDelegate delegate) {
        // Passing WIDEVINE to the base ties this factory to that scheme identifier.
        super(com.netflix.msl.a.KeyExchangeScheme.WIDEVINE);
        this.delegate = delegate;
    }

    @Override
    public final com.netflix.msl.a.KeyRequestData readRequestData(MslObject cryptoContext) throws MslEncodingException, MslKeyExchangeException, MslCryptoException {
        return new com.netflix.msl.a.WidevineKeyRequestData(cryptoContext);
    }

    @Override
    public final com.netflix.msl.a.KeyExchangeFactory.KeyExchangeData generateResponse() {
        // No throws clause is needed, so MslInternalException is unchecked and reaches the caller
        // directly.
        throw new MslInternalException("Client will not generate a keyx  response");
    }

    @Override
    public final com.netflix.msl.a.KeyResponseData readResponseData(com.netflix.msl.j.MslContext ctx, com.netflix.msl.i.MasterToken masterToken, MslObject cryptoContext) throws MslEncodingException, MslKeyExchangeException {
        // The master token goes into the response data alongside the parsed object, and ctx is not
        // used here.
        return new com.netflix.msl.a.WidevineKeyResponseData(masterToken, cryptoContext);
    }

    @Override
    public final com.netflix.msl.a.KeyExchangeFactory.KeyExchangeData generateRenewalResponse() {
        throw new MslInternalException("Client will not generate a keyx  response");
    }

    /**
     * These casts hold only for objects built by this class's own readRequestData(MslObject)
     * and readResponseData(ctx, masterToken, cryptoContext). Any other type throws ClassCastException.
     */
    @Override
    public final com.netflix.msl.b.CryptoContext deriveCryptoContext(com.netflix.msl.j.MslContext ctx, com.netflix.msl.a.KeyRequestData requestCryptoContext, com.netflix.msl.a.KeyResponseData responseData) throws MslKeyExchangeException, MslCryptoException {
        com.netflix.msl.a.WidevineKeyRequestData request = (com.netflix.msl.a.WidevineKeyRequestData) requestCryptoContext;
        com.netflix.msl.a.WidevineKeyResponseData response = (com.netflix.msl.a.WidevineKeyResponseData) responseData;
        // The identity is fetched and discarded, so the line's only effect is whatever these two
        // calls do or throw before the context is built.
        ctx.getEntityAuthenticationData(null).getIdentity();
        return new WidevineCryptoContext(this.delegate, ctx, request, response);
    }
}
