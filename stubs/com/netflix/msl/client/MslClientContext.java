// Stand-in for the MSL client library (written from its callers): the MSL client: it owns MSL control,
// the MSL context and store, and builds the URL and message context of each request.
package com.netflix.msl.client;

import com.netflix.mediaclient.service.deviceauth.esn.EsnProvider;
import com.netflix.msl.client.c.DataPersistenceProvider;
import com.netflix.msl.client.http.HeaderObserver;
import com.netflix.msl.client.store.StoreCallbacks;
import com.netflix.msl.client.transport.HeadersListener;
import com.netflix.msl.client.transport.MslHttpTransport;
import com.netflix.msl.client.util.EsnEntityAuth;
import com.netflix.msl.util.MslStore;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.concurrent.Future;

public class MslClientContext extends ClientContext {
    /** One request in flight: its transport and the channel it will answer on. */
    public static final class PendingRequest {
        public MslHttpTransport transport;
        public Future<com.netflix.msl.d.MslControl.MslChannel> future;
    }

    private final com.netflix.msl.client.c.MslClientDelegate delegate;
    private final EsnProvider esnProvider;
    private final com.netflix.msl.d.MslControl mslControl;
    private final HeadersListener headersListener;
    private final StoreCallbacks callbacks;
    private MslClientConfig mslContext;

    public MslClientContext(final com.netflix.msl.client.c.MslClientDelegate delegate, final EsnProvider esnProvider, final MslClientConfig mslContext,
                            final com.netflix.msl.d.MslControl mslControl, final HeadersListener headersListener, final StoreCallbacks callbacks) {
        this.delegate = delegate;
        this.esnProvider = esnProvider;
        this.mslContext = mslContext;
        this.mslControl = mslControl;
        this.headersListener = headersListener;
        this.callbacks = callbacks;
    }

    @Override public com.netflix.msl.client.c.MslClientDelegate getDelegate() { return delegate; }

    @Override public com.netflix.msl.d.MslControl getMslControl() { return mslControl; }

    @Override public MslClientConfig getMslContext() { return mslContext; }

    public EsnProvider getEsnProvider() { return esnProvider; }

    public MslStore getMslStore() { return mslContext.getMslStore(); }

    /** Swaps in a store (after an ESN migration); the rest of the context stays. */
    public void setMslStore(final MslStore store) { mslContext = mslContext.withStore(store); }

    public DataPersistenceProvider getStorage() { return delegate.getDataPersistenceProvider(); }

    public StoreCallbacks getCallbacks() { return callbacks; }

    /** The entity authentication policy: the device's own ESN schemes. */
    public AuthUtils getAuthUtils() { return new AuthUtils(new EsnEntityAuth(esnProvider.getEsn())); }

    public KeyProvider getKeyProvider() { return delegate::getKeyRequestData; }

    public HeadersListener getConnectionFactory() { return headersListener; }

    @Override public com.netflix.msl.f.UserAuthenticationData getUserAuthData() { return null; }

    @Override public HeaderObserver getHeaderObserver() { return headersListener == null ? null : headersListener::onHeaders; }

    /** Called when an ESN migration had nothing to carry over. */
    public void onEsnMigrationSkipped() {
        delegate.logHandledException("ESN migration skipped: no master token or user ID token to carry over", null, null, false);
    }

    /** @param endpoint the full URL of the endpoint. */
    public URL buildUrl(final String endpoint, final Object requestType) throws MalformedURLException {
        return new URL(endpoint);
    }

    /** @param nonReplayable null for the default (replayable). */
    public com.netflix.msl.d.MessageContext createMessageContext(final byte[] body, final String userId, final com.netflix.msl.f.UserAuthenticationData userAuthData,
                                                        final Boolean nonReplayable, final boolean sendEntityAuthDataWithMasterToken,
                                                        final boolean restrictToRenewal) {
        return ClientRequestMessageContext.builder().payload(body).userId(userId).userAuthData(userAuthData).nonReplayable(nonReplayable)
                .keyRequestDataProvider(getKeyProvider()).sendEntityauthdataWithMasterToken(sendEntityAuthDataWithMasterToken)
                .restrictEntityauthdataWithMasterTokenToRenewal(restrictToRenewal).build();
    }
}
