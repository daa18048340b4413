package com.netflix.msl;

import android.util.Base64;

public class KeySetId {
    private final String CompositeMetrics;
    private final byte[] getMetric;

    public KeySetId(String keySetId) {
        if (keySetId == null || "".equals(keySetId.trim())) {
            throw new IllegalStateException("Key Set ID can not be empty!");
        }
        this.CompositeMetrics = keySetId;
        // DEFAULT decoding accepts line breaks. Text that is not Base64 makes decode throw
        // IllegalArgumentException.
        getMetric = Base64.decode(keySetId, Base64.DEFAULT);
        if(getMetric == null || getMetric.length == 0) {
            throw new IllegalStateException("Key Set ID can not be empty!");
        }
    }

    /**
     * The array is kept, not copied, so later changes show through diff(). For example, bytes
     * {1,2,3} give "AQID".
     */
    public KeySetId(byte[] keySetIdBytes) {
        this.getMetric = keySetIdBytes;
        if(keySetIdBytes == null || keySetIdBytes.length == 0) {
            throw new IllegalStateException("Key Set ID can not be empty!");
        }
        CompositeMetrics = Base64.encodeToString(keySetIdBytes, Base64.NO_WRAP);
    }

    public final byte[] diff() {
        return getMetric;
    }

    public final String getMetric() {
        return CompositeMetrics;
    }

    @Override
    public String toString() {
        return "KeyId{" + CompositeMetrics + '}';
    }
}
