/*
 * Wraps a non-empty key set id in two forms, a Base64 string and its decoded bytes, deriving
 * whichever form the caller does not pass so the two getters describe one id.
 */
package com.netflix.msl;

import android.util.Base64;

public class KeySetId {
    private final String keySetId;
    private final byte[] keySetIdBytes;

    public KeySetId(String keySetId) {
        // Whitespace-only text is refused before it is decoded.
        if (keySetId == null || "".equals(keySetId.trim())) {
            throw new IllegalStateException("Key Set ID can not be empty!");
        }
        this.keySetId = keySetId;
        keySetIdBytes = Base64.decode(keySetId, Base64.DEFAULT);
        // Text that decodes to no bytes is refused as well, so neither constructor lets the byte
        // form be empty.
        if(keySetIdBytes == null || keySetIdBytes.length == 0) {
            throw new IllegalStateException("Key Set ID can not be empty!");
        }
    }

    /**
     * The array is kept, not copied, so later changes show through getBytes(). For example, bytes
     * {1,2,3} give "AQID".
     */
    public KeySetId(byte[] keySetIdBytes) {
        this.keySetIdBytes = keySetIdBytes;
        if(keySetIdBytes == null || keySetIdBytes.length == 0) {
            throw new IllegalStateException("Key Set ID can not be empty!");
        }
        keySetId = Base64.encodeToString(keySetIdBytes, Base64.NO_WRAP);
    }

    public final byte[] getBytes() {
        return keySetIdBytes;
    }

    public final String getKeySetId() {
        return keySetId;
    }

    @Override
    public String toString() {
        return "KeyId{" + keySetId + '}';
    }
}
