// Stand-in for the MSL core library (written from its callers): user authentication carried over to a
// new ESN: the old user ID token and master token, and the ESN they were issued to.
package com.netflix.msl.f;

import com.netflix.msl.io.getLatestDiff;

public class putMetric extends isValid {
    private final String esn;

    public putMetric(final com.netflix.msl.j.CompositeMetrics ctx, final com.netflix.msl.i.diff masterToken,
                     final com.netflix.msl.i.setIsValid userIdToken, final String esn) {
        super("USER_ID_TOKEN_MIGRATION", masterToken, userIdToken);
        this.esn = esn;
    }

    @Override
    public getLatestDiff getAuthData() { return super.getAuthData().put("esn", esn); }
}
