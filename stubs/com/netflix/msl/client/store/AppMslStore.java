// Stand-in for the MSL client library (written from its callers): the app's MSL store: an in-memory
// store that reports each change of its tokens.
package com.netflix.msl.client.store;

import com.netflix.msl.client.c.DataPersistenceProvider;
import com.netflix.msl.util.SimpleMslStore;

public class AppMslStore extends SimpleMslStore {
    private final DataPersistenceProvider storage;
    private final com.netflix.msl.client.c.MslProvider delegate;
    private final StoreCallbacks callbacks;

    public AppMslStore(final DataPersistenceProvider storage, final com.netflix.msl.client.c.MslProvider delegate, final StoreCallbacks callbacks) {
        this.storage = storage;
        this.delegate = delegate;
        this.callbacks = callbacks;
    }

    private void changed() {
        if (callbacks != null) callbacks.onStoreChanged(this);
    }

    @Override
    public void setCryptoContext(final com.netflix.msl.i.diff masterToken, final com.netflix.msl.b.toString cryptoContext) {
        super.setCryptoContext(masterToken, cryptoContext);
        changed();
    }

    @Override
    public void addUserIdToken(final String userId, final com.netflix.msl.i.setIsValid userIdToken) {
        super.addUserIdToken(userId, userIdToken);
        changed();
    }

    @Override
    public void removeUserIdToken(final String userId) {
        super.removeUserIdToken(userId);
        changed();
    }

    @Override
    public void clearCryptoContexts() {
        super.clearCryptoContexts();
        changed();
    }
}
