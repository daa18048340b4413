// Stand-in for the MSL core library: the MSL token store: the master token with its session crypto
// context, and user ID tokens by user ID.
package com.netflix.msl.util;

public interface MslStore {
    /** @return the newest master token, or null. */
    com.netflix.msl.i.MasterToken getMasterToken();

    com.netflix.msl.b.CryptoContext getCryptoContext(com.netflix.msl.i.MasterToken masterToken);

    /** Stores a master token with its crypto context; a null context removes the token. */
    void setCryptoContext(com.netflix.msl.i.MasterToken masterToken, com.netflix.msl.b.CryptoContext cryptoContext);

    /** @return the user ID token of the user, or null. */
    com.netflix.msl.i.UserIdToken getUserIdToken(String userId);

    void addUserIdToken(String userId, com.netflix.msl.i.UserIdToken userIdToken);

    void removeUserIdToken(String userId);

    void clearCryptoContexts();
}
