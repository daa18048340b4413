// Stand-in for the MSL core library: an in-memory MSL store. Replacing or removing a master token drops
// the user ID tokens bound to it.
package com.netflix.msl.util;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class SimpleMslStore implements MslStore {
    private com.netflix.msl.i.MasterToken masterToken;
    private com.netflix.msl.b.CryptoContext cryptoContext;
    private final Map<String, com.netflix.msl.i.UserIdToken> userIdTokens = new HashMap<>();

    @Override
    public synchronized com.netflix.msl.i.MasterToken getMasterToken() { return masterToken; }

    @Override
    public synchronized com.netflix.msl.b.CryptoContext getCryptoContext(final com.netflix.msl.i.MasterToken masterToken) {
        return masterToken != null && masterToken.equals(this.masterToken) ? cryptoContext : null;
    }

    @Override
    public synchronized void setCryptoContext(final com.netflix.msl.i.MasterToken masterToken, final com.netflix.msl.b.CryptoContext cryptoContext) {
        if (masterToken == null) return;
        if (cryptoContext == null) {
            if (masterToken.equals(this.masterToken)) clearCryptoContexts();
            return;
        }
        // Only one master token is kept, so storing another one replaces it; the MSL library's
        // store keeps a crypto context for each master token.
        this.masterToken = masterToken;
        this.cryptoContext = cryptoContext;
        final Iterator<com.netflix.msl.i.UserIdToken> it = userIdTokens.values().iterator();
        while (it.hasNext()) if (!it.next().isBoundTo(masterToken)) it.remove();
    }

    @Override
    public synchronized com.netflix.msl.i.UserIdToken getUserIdToken(final String userId) { return userIdTokens.get(userId); }

    @Override
    public synchronized void addUserIdToken(final String userId, final com.netflix.msl.i.UserIdToken userIdToken) {
        // This stub throws IllegalArgumentException here, where the library's store throws an
        // MslException.
        if (!userIdToken.isBoundTo(masterToken)) throw new IllegalArgumentException("user ID token is not bound to the stored master token");
        userIdTokens.put(userId, userIdToken);
    }

    /** @return a copy of the user ID tokens by user ID. */
    public synchronized Map<String, com.netflix.msl.i.UserIdToken> getUserIdTokens() { return new HashMap<>(userIdTokens); }

    @Override
    public synchronized void removeUserIdToken(final String userId) { userIdTokens.remove(userId); }

    @Override
    public synchronized void clearCryptoContexts() {
        masterToken = null;
        cryptoContext = null;
        userIdTokens.clear();
    }
}
