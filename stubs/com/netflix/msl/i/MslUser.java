// Stand-in for the MSL core library (written from its callers): the user a message is sent for.
package com.netflix.msl.i;

public class MslUser {
    private final String userId;

    public MslUser(final String userId) { this.userId = userId; }

    public final String getUserId() { return userId; }
}
