package com.netflix.msl;

import android.util.Base64;

public class CryptoSession {
    public byte[] set;
    public byte[] diff;
    public KeySetId getMetric;

    /**
     * A null sessionId prints as empty text, but a null keyRequestData prints "null". NO_WRAP
     * keeps each Base64 value on one line.
     */
    @Override public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("CryptoSession{");
        sb.append("keySetId=");
        sb.append(getMetric);
        sb.append(", sessionId=");
        sb.append(diff == null ? "" : Base64.encodeToString(diff, Base64.NO_WRAP));
        sb.append(", keyRequestData=");
        sb.append(set == null ? null : Base64.encodeToString(set, Base64.NO_WRAP));
        sb.append("}");
        return sb.toString();
    }
}
