// Stand-in for the MSL core library (written from its callers): user authentication by a user ID token
// and the master token it is bound to.
package com.netflix.msl.f;

import com.netflix.msl.io.getLatestDiff;

public class isValid extends set {
    private final com.netflix.msl.i.diff masterToken;
    private final com.netflix.msl.i.setIsValid userIdToken;

    public isValid(final com.netflix.msl.i.diff masterToken, final com.netflix.msl.i.setIsValid userIdToken) {
        this("USER_ID_TOKEN", masterToken, userIdToken);
    }

    protected isValid(final String scheme, final com.netflix.msl.i.diff masterToken, final com.netflix.msl.i.setIsValid userIdToken) {
        super(scheme);
        if (masterToken == null || userIdToken == null) throw new IllegalArgumentException("master token and user ID token are required");
        this.masterToken = masterToken;
        this.userIdToken = userIdToken;
    }

    public final com.netflix.msl.i.diff getMasterToken() { return masterToken; }

    public final com.netflix.msl.i.setIsValid getUserIdToken() { return userIdToken; }

    @Override
    public getLatestDiff getAuthData() {
        return new getLatestDiff().put("mastertoken", masterToken.toMslObject()).put("useridtoken", userIdToken.toMslObject());
    }
}
