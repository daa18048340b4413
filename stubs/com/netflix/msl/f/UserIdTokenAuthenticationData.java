// Stand-in for the MSL core library (written from its callers): user authentication by a user ID token
// and the master token it is bound to.
package com.netflix.msl.f;

import com.netflix.msl.io.MslObject;

public class UserIdTokenAuthenticationData extends UserAuthenticationData {
    private final com.netflix.msl.i.MasterToken masterToken;
    private final com.netflix.msl.i.UserIdToken userIdToken;

    public UserIdTokenAuthenticationData(final com.netflix.msl.i.MasterToken masterToken, final com.netflix.msl.i.UserIdToken userIdToken) {
        this("USER_ID_TOKEN", masterToken, userIdToken);
    }

    protected UserIdTokenAuthenticationData(final String scheme, final com.netflix.msl.i.MasterToken masterToken, final com.netflix.msl.i.UserIdToken userIdToken) {
        super(scheme);
        // This stub rejects only null tokens, while the MSL library also throws when the user ID
        // token is not bound to the master token.
        if (masterToken == null || userIdToken == null) throw new IllegalArgumentException("master token and user ID token are required");
        this.masterToken = masterToken;
        this.userIdToken = userIdToken;
    }

    public final com.netflix.msl.i.MasterToken getMasterToken() { return masterToken; }

    public final com.netflix.msl.i.UserIdToken getUserIdToken() { return userIdToken; }

    @Override
    public MslObject getAuthData() {
        return new MslObject().put("mastertoken", masterToken.toMslObject()).put("useridtoken", userIdToken.toMslObject());
    }
}
