// Stand-in for the MSL client library (written from its callers): the app's MSL store: it reports each
// change of its tokens and keeps the session (master token, session keys, user ID tokens) in the
// app's persistence provider, so it survives restarts.
package com.netflix.msl.client.store;

import com.netflix.msl.b.SessionCryptoContext;
import com.netflix.msl.client.c.DataPersistenceProvider;
import com.netflix.msl.io.MslEncoderFormat;
import com.netflix.msl.io.MslObject;
import com.netflix.msl.util.Base64Codec;
import com.netflix.msl.util.SimpleMslStore;

import java.util.Map;

public class AppMslStore extends SimpleMslStore {
    private final DataPersistenceProvider storage;
    private final com.netflix.msl.client.c.MslProvider delegate;
    private final StoreCallbacks callbacks;
    private boolean loading;

    public AppMslStore(final DataPersistenceProvider storage, final com.netflix.msl.client.c.MslProvider delegate, final StoreCallbacks callbacks) {
        this.storage = storage;
        this.delegate = delegate;
        this.callbacks = callbacks;
        load();
    }

    /** Restores a saved session; a missing or unreadable one leaves the store empty. */
    private void load() {
        final String saved = storage == null ? null : storage.loadMslStore();
        if (saved == null || saved.isEmpty()) return;
        loading = true;
        try {
            final MslObject o = MslObject.parse(Base64Codec.decode(saved));
            final com.netflix.msl.i.MasterToken masterToken = com.netflix.msl.i.MasterToken.fromMslObject(o.getObject("mastertoken"));
            setCryptoContext(masterToken, new SessionCryptoContext(o.optBytes("encryptionkey"), o.getBytes("hmackey")));
            final MslObject users = o.optObject("useridtokens");
            if (users != null) {
                for (final String userId : users.keys()) addUserIdToken(userId, com.netflix.msl.i.UserIdToken.fromMslObject(users.getObject(userId)));
            }
        } catch (final Exception e) {
            clearCryptoContexts();
            if (delegate != null) delegate.logHandledException("Unable to restore the MSL store", e, null, false);
        } finally {
            loading = false;
        }
    }

    private void changed() {
        if (loading) return;
        save();
        if (callbacks != null) callbacks.onStoreChanged(this);
    }

    private synchronized void save() {
        if (storage == null) return;
        final com.netflix.msl.i.MasterToken masterToken = getMasterToken();
        final com.netflix.msl.b.CryptoContext session = getCryptoContext(masterToken);
        if (!(session instanceof SessionCryptoContext)) {
            storage.saveMslStore(null);
            return;
        }
        final MslObject users = new MslObject();
        for (final Map.Entry<String, com.netflix.msl.i.UserIdToken> e : getUserIdTokens().entrySet()) users.put(e.getKey(), e.getValue().toMslObject());
        final SessionCryptoContext keys = (SessionCryptoContext) session;
        try {
            storage.saveMslStore(Base64Codec.encode(new MslObject().put("mastertoken", masterToken.toMslObject())
                    .put("encryptionkey", keys.getEncryptionKey()).put("hmackey", keys.getHmacKey()).put("useridtokens", users)
                    .encode(MslEncoderFormat.JSON)));
        } catch (final com.netflix.msl.io.MslEncoderException e) {
            if (delegate != null) delegate.logHandledException("Unable to save the MSL store", e, null, false);
        }
    }

    @Override
    public void setCryptoContext(final com.netflix.msl.i.MasterToken masterToken, final com.netflix.msl.b.CryptoContext cryptoContext) {
        super.setCryptoContext(masterToken, cryptoContext);
        changed();
    }

    @Override
    public void addUserIdToken(final String userId, final com.netflix.msl.i.UserIdToken userIdToken) {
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
