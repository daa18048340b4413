// Stand-in for the MSL core library (written from its callers): user authentication carried over to a
// new ESN: the old user ID token and master token, and the ESN they were issued to.
package com.netflix.msl.f;

import com.netflix.msl.io.MslObject;

public class UserIdTokenMigrationAuthenticationData extends UserIdTokenAuthenticationData {
    private final String esn;

    public UserIdTokenMigrationAuthenticationData(final com.netflix.msl.j.MslContext ctx, final com.netflix.msl.i.MasterToken masterToken,
                     final com.netflix.msl.i.UserIdToken userIdToken, final String esn) {
        super("USER_ID_TOKEN_MIGRATION", masterToken, userIdToken);
        this.esn = esn;
    }

    @Override
    public MslObject getAuthData() { return super.getAuthData().put("esn", esn); }
}
