/*
 * Thin adapter that owns one android.media.MediaDrm for a scheme UUID and exposes it through
 * MediaDrmApi. Most methods delegate directly. Those that return platform objects wrap them in
 * CryptoSessionWrapper, KeyRequestWrapper, ProvisionRequestWrapper or EventListenerWrapper, so
 * callers only ever see MediaDrmApi types. The session id returned by openSession is what
 * getKeyRequest, provideKeyResponse, getCryptoSession and closeSession take, and release ends use
 * of the whole instance. PlatformMediaDrmApi28 overrides release.
 */
package com.netflix.mediaclient.e;

import android.media.DeniedByServerException;
import android.media.MediaDrm;
import android.media.NotProvisionedException;
import android.media.ResourceBusyException;
import android.media.UnsupportedSchemeException;

import com.netflix.mediaclient.mediadrm.api.MediaDrmApi;

import java.util.HashMap;
import java.util.UUID;

public class MediaDrmWrapper implements MediaDrmApi {
    /** The Widevine scheme, as DrmUtils names it. */
    public static final UUID WIDEVINE_UUID = MediaDrmApi.DRM_UUID;

    /**
     * Created once in the constructor, and every delegate call and the subclass release act on
     * this same instance.
     */
    protected final MediaDrm mediaDrm;

    MediaDrmWrapper(UUID uuid) throws UnsupportedSchemeException {
        // A null UUID is rejected with IllegalStateException before the platform constructor runs.
        // An unsupported scheme surfaces as UnsupportedSchemeException from the MediaDrm
        // constructor.
        if (uuid != null) {
            this.mediaDrm = new MediaDrm(uuid);
            return;
        }
        throw new IllegalStateException("UUID can not be null");
    }

    @Override
    public final MediaDrmApi.ProvisionRequestInfo getProvisionRequest() {
        // Passes this wrapper along with the platform request, so ProvisionRequestWrapper can
        // expose the payload and default URL.
        return new ProvisionRequestWrapper(this, this.mediaDrm.getProvisionRequest());
    }

    @Override
    public final void provideProvisionResponse(byte[] bArr) throws DeniedByServerException {
        this.mediaDrm.provideProvisionResponse(bArr);
    }

    @Override
    public final void setPropertyString(String str, String str2) {
        this.mediaDrm.setPropertyString(str, str2);
    }

    @Override
    public final byte[] openSession() throws NotProvisionedException, ResourceBusyException {
        return this.mediaDrm.openSession();
    }

    @Override
    public final MediaDrmApi.CryptoSessionApi getCryptoSession(byte[] bArr, String str, String str2) {
        return new CryptoSessionWrapper(this.mediaDrm.getCryptoSession(bArr, str, str2));
    }

    @Override
    public final String getPropertyString(String str) {
        return this.mediaDrm.getPropertyString(str);
    }

    @Override
    public final void removeKeys(byte[] bArr) {
        this.mediaDrm.removeKeys(bArr);
    }

    @Override
    public final void restoreKeys(byte[] bArr, byte[] bArr2) {
        this.mediaDrm.restoreKeys(bArr, bArr2);
    }

    @Override
    public final MediaDrmApi.KeyRequestInfo getKeyRequest(byte[] bArr, byte[] bArr2, String str, HashMap<String, String> hashMap) throws NotProvisionedException {
        // The literal 2 is MediaDrm.KEY_TYPE_OFFLINE, so every key request made through this
        // wrapper asks for persistable offline keys.
        return new KeyRequestWrapper(this.mediaDrm.getKeyRequest(bArr, bArr2, str, 2, hashMap));
    }

    @Override
    public final void setOnEventListener(MediaDrmApi.EventCallback eventCallback) {
        // Wrapping the callback makes each event report this wrapper as its source, so handlers
        // keep working against MediaDrmApi.
        this.mediaDrm.setOnEventListener(new EventListenerWrapper(this, eventCallback));
    }

    @Override
    public final byte[] provideKeyResponse(byte[] bArr, byte[] bArr2) throws NotProvisionedException, DeniedByServerException {
        // For offline key requests the platform returns a key set id here, and it is handed back
        // unchanged.
        return this.mediaDrm.provideKeyResponse(bArr, bArr2);
    }

    @Override
    public void release() {
        // The base class uses MediaDrm.release, while PlatformMediaDrmApi28 replaces this with
        // close.
        this.mediaDrm.release();
    }

    @Override
    public final void closeSession(byte[] bArr) {
        // An IllegalStateException from the platform is swallowed, so closeSession never passes
        // that exception to its caller.
        try {
            this.mediaDrm.closeSession(bArr);
        } catch (IllegalStateException unused) {
        }
    }

    @Override
    public final byte[] getPropertyByteArray(String str) {
        return this.mediaDrm.getPropertyByteArray(str);
    }

    /**
     * Exposes a platform CryptoSession through CryptoSessionApi, and each call forwards its byte
     * arrays, in order, to that same session.
     */
    public final class CryptoSessionWrapper implements MediaDrmApi.CryptoSessionApi {
        protected MediaDrm.CryptoSession session;

        CryptoSessionWrapper(MediaDrm.CryptoSession cryptoSession) {
            this.session = cryptoSession;
        }

        @Override
        public final byte[] sign(byte[] bArr, byte[] bArr2) {
            return this.session.sign(bArr, bArr2);
        }

        @Override
        public final boolean verify(byte[] bArr, byte[] bArr2, byte[] bArr3) {
            return this.session.verify(bArr, bArr2, bArr3);
        }

        @Override
        public final byte[] encrypt(byte[] bArr, byte[] bArr2, byte[] bArr3) {
            return this.session.encrypt(bArr, bArr2, bArr3);
        }

        @Override
        public final byte[] decrypt(byte[] bArr, byte[] bArr2, byte[] bArr3) {
            return this.session.decrypt(bArr, bArr2, bArr3);
        }
    }

    /**
     * Carries only the request payload and exposes nothing else from the platform KeyRequest.
     */
    public static final class KeyRequestWrapper implements MediaDrmApi.KeyRequestInfo {
        private MediaDrm.KeyRequest request;

        KeyRequestWrapper(MediaDrm.KeyRequest keyRequest) {
            this.request = keyRequest;
        }

        @Override
        public final byte[] getData() {
            return this.request.getData();
        }
    }
}
