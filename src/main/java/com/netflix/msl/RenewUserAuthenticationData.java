package com.netflix.msl;

public class RenewUserAuthenticationData {
    public com.netflix.msl.i.UserIdToken diff;
    public String set;
    public com.netflix.msl.i.MasterToken putMetric;

    /**
     * Stores the arguments as given, with no null checks.
     */
    public RenewUserAuthenticationData(String userId, com.netflix.msl.i.MasterToken masterToken, com.netflix.msl.i.UserIdToken userIdToken) {
        this.set = userId;
        this.putMetric = masterToken;
        this.diff = userIdToken;
    }

    /**
     * Only userId is quoted, so an empty id shows as '' rather than vanishing.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("RenewUserAuthenticationData{");
        sb.append("userId='").append(set).append('\'');
        sb.append(", masterToken=").append(putMetric);
        sb.append(", userIdToken=").append(diff);
        sb.append('}');
        return sb.toString();
    }
}
