/*
 * Groups a user id, a master token and a user id token as public fields, set by the constructor
 * but open to change, and prints all three.
 */
package com.netflix.msl;

public class RenewUserAuthenticationData {
    public com.netflix.msl.i.UserIdToken userIdToken;
    public String userId;
    public com.netflix.msl.i.MasterToken masterToken;

    public RenewUserAuthenticationData(String userId, com.netflix.msl.i.MasterToken masterToken, com.netflix.msl.i.UserIdToken userIdToken) {
        this.userId = userId;
        this.masterToken = masterToken;
        this.userIdToken = userIdToken;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("RenewUserAuthenticationData{");
        // The user id is wrapped in quotes, so a null one prints as null in quotes.
        sb.append("userId='").append(userId).append('\'');
        sb.append(", masterToken=").append(masterToken);
        sb.append(", userIdToken=").append(userIdToken);
        sb.append('}');
        return sb.toString();
    }
}
