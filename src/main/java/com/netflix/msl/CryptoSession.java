/*
 * Holds one crypto session's key request bytes, session id and key set id as public fields, and
 * prints them with byte arrays as unwrapped Base64.
 */
package com.netflix.msl;

import android.util.Base64;

public class CryptoSession {
    public byte[] keyRequestData;
    public byte[] sessionId;
    public KeySetId keySetId;

    @Override public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("CryptoSession{");
        sb.append("keySetId=");
        sb.append(keySetId);
        sb.append(", sessionId=");
        // A null sessionId prints as empty, whereas a null keyRequestData below prints as null.
        sb.append(sessionId == null ? "" : Base64.encodeToString(sessionId, Base64.NO_WRAP));
        sb.append(", keyRequestData=");
        sb.append(keyRequestData == null ? null : Base64.encodeToString(keyRequestData, Base64.NO_WRAP));
        sb.append("}");
        return sb.toString();
    }
}
