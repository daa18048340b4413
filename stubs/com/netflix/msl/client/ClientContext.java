// Stand-in for the MSL client library (written from its callers): what MSL requests and error handlers
// share: the app delegate, MSL control and context, and the token store.
package com.netflix.msl.client;

import com.netflix.msl.client.http.HeaderObserver;
import com.netflix.msl.util.MslStore;

public abstract class ClientContext {
    /** The URL and pending channel of one request, so both can be released afterwards. */
    public static final class RequestState {
        public com.netflix.msl.client.http.ConnectionTrackingUrl url;
        public java.util.concurrent.Future<com.netflix.msl.d.MslControl.MslChannel> channel;
    }

    public abstract com.netflix.msl.client.service.ServiceDelegate getDelegate();

    public abstract com.netflix.msl.d.MslControl getMslControl();

    public abstract com.netflix.msl.j.MslContext getMslContext();

    /** @return the token store of the MSL context. */
    public MslStore getStore() { return getMslContext().getMslStore(); }

    /** @return the user authentication data for requests, or null. */
    public abstract com.netflix.msl.f.UserAuthenticationData getUserAuthData();

    public abstract HeaderObserver getHeaderObserver();

    /** Drops the session so the next request authenticates again (the peer has a newer MSL state). */
    public MslStore getLatestMsl() {
        final MslStore store = getStore();
        store.clearCryptoContexts();
        return store;
    }
}
