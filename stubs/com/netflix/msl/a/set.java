// Stand-in for the MSL core library (written from its callers): a key exchange factory: it builds and
// reads key request/response data and derives the session crypto context.
package com.netflix.msl.a;

import com.netflix.msl.MslCryptoException;
import com.netflix.msl.MslEncodingException;
import com.netflix.msl.MslKeyExchangeException;
import com.netflix.msl.io.getLatestDiff;

public abstract class set {
    /** Key exchange data made by a responder: the key response and its crypto context. */
    public static class putMetric {
        public final diff keyResponseData;
        public final com.netflix.msl.b.toString cryptoContext;

        public putMetric(final diff keyResponseData, final com.netflix.msl.b.toString cryptoContext) {
            this.keyResponseData = keyResponseData;
            this.cryptoContext = cryptoContext;
        }
    }

    private final com.netflix.msl.a.putMetric scheme;

    protected set(final com.netflix.msl.a.putMetric scheme) { this.scheme = scheme; }

    public final com.netflix.msl.a.putMetric getScheme() { return scheme; }

    /** Reads key request data. */
    public abstract CompositeMetrics CompositeMetrics(getLatestDiff keydata) throws MslEncodingException, MslKeyExchangeException, MslCryptoException;

    /** Responder side: key exchange data for a request. */
    public abstract putMetric CompositeMetrics();

    /** Reads key response data. */
    public abstract diff diff(com.netflix.msl.j.CompositeMetrics ctx, com.netflix.msl.i.diff masterToken, getLatestDiff keydata)
            throws MslEncodingException, MslKeyExchangeException;

    /** Responder side: key exchange data for a renewal. */
    public abstract putMetric diff();

    /** Derives the session crypto context from a request and its response. */
    public abstract com.netflix.msl.b.toString getMetric(com.netflix.msl.j.CompositeMetrics ctx, CompositeMetrics request, diff response)
            throws MslKeyExchangeException, MslCryptoException;
}
