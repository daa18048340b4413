/*
 * Platform-neutral contract over Android MediaDrm that the wrappers in the e package implement.
 * Through it, callers provision the device, open sessions, exchange key requests and responses,
 * and use crypto sessions. The nested interfaces mirror the platform's crypto session, event
 * listener, key request and provision request.
 */
package com.netflix.mediaclient.mediadrm.api;

import android.media.DeniedByServerException;
import android.media.NotProvisionedException;
import android.media.ResourceBusyException;

import java.util.HashMap;
import java.util.UUID;

public interface MediaDrmApi {
    /**
     * Default scheme UUID, which MediaDrmWrapper re-exports as WIDEVINE_UUID.
     */
    public static final UUID DRM_UUID = new UUID(-1301668207276963122L, -6645017420763422227L);

    void closeSession(byte[] bArr);

    void release();

    /**
     * Throws NotProvisionedException while the device still needs provisioning, which
     * getProvisionRequest and provideProvisionResponse take care of.
     */
    byte[] openSession() throws NotProvisionedException, ResourceBusyException;

    ProvisionRequestInfo getProvisionRequest();

    void provideProvisionResponse(byte[] bArr) throws DeniedByServerException;

    byte[] provideKeyResponse(byte[] bArr, byte[] bArr2) throws NotProvisionedException, DeniedByServerException;

    /**
     * The first array is the session scope, and implementations may fix the key type, as
     * MediaDrmWrapper does.
     */
    KeyRequestInfo getKeyRequest(byte[] bArr, byte[] bArr2, String str, HashMap<String, String> hashMap) throws NotProvisionedException;

    void setOnEventListener(EventCallback eventCallback);

    void setPropertyString(String str, String str2);

    String getPropertyString(String str);

    byte[] getPropertyByteArray(String str);

    void removeKeys(byte[] bArr);

    void restoreKeys(byte[] bArr, byte[] bArr2);

    CryptoSessionApi getCryptoSession(byte[] bArr, String str, String str2);

    public interface CryptoSessionApi {
        byte[] decrypt(byte[] bArr, byte[] bArr2, byte[] bArr3);

        byte[] encrypt(byte[] bArr, byte[] bArr2, byte[] bArr3);

        byte[] sign(byte[] bArr, byte[] bArr2);

        boolean verify(byte[] bArr, byte[] bArr2, byte[] bArr3);
    }

    public interface EventCallback {
        /**
         * Arguments arrive in the order the platform listener gives them: session id, event type,
         * extra code, then event data.
         */
        void onEvent(MediaDrmApi mediaDrmApi, byte[] bArr, int i, int i2, byte[] bArr2);
    }

    public interface KeyRequestInfo {
        byte[] getData();
    }

    public interface ProvisionRequestInfo {
        byte[] getData();

        String getDefaultUrl();
    }

    public enum SessionType {
        STREAMING(0, 1),
        OFFLINE(1, 2),
        PersistentUsageRecord(2, 1);
        
        private int type;

        SessionType(int i, int i2) {
            this.type = i;
        }
    }
}
