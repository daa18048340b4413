/*
 * Adapts a platform MediaDrm event listener to a MediaDrmApi.EventCallback. It passes every
 * argument through unchanged but reports the owning MediaDrmWrapper instead of the raw MediaDrm
 * instance.
 */
package com.netflix.mediaclient.e;

import android.media.MediaDrm;

import com.netflix.mediaclient.mediadrm.api.MediaDrmApi;

class EventListenerWrapper implements MediaDrm.OnEventListener {
    final MediaDrmApi.EventCallback callback;
    final MediaDrmWrapper wrapper;

    EventListenerWrapper(MediaDrmWrapper wrapper, MediaDrmApi.EventCallback eventCallback) {
        this.wrapper = wrapper;
        this.callback = eventCallback;
    }

    @Override
    public void onEvent(MediaDrm mediaDrm, byte[] bArr, int i, int i2, byte[] bArr2) {
        this.callback.onEvent(this.wrapper, bArr, i, i2, bArr2);
    }
}
