/*
 * Adapts a platform ProvisionRequest to ProvisionRequestInfo by forwarding its provisioning
 * payload and default server URL. It also keeps a reference to the MediaDrmWrapper that created
 * it.
 */
package com.netflix.mediaclient.e;

import android.media.MediaDrm;

import com.netflix.mediaclient.mediadrm.api.MediaDrmApi;

class ProvisionRequestWrapper implements MediaDrmApi.ProvisionRequestInfo {
    final MediaDrm.ProvisionRequest request;
    final MediaDrmWrapper wrapper;

    ProvisionRequestWrapper(MediaDrmWrapper wrapper, MediaDrm.ProvisionRequest provisionRequest) {
        this.wrapper = wrapper;
        this.request = provisionRequest;
    }

    @Override
    public String getDefaultUrl() {
        return this.request.getDefaultUrl();
    }

    @Override
    public byte[] getData() {
        return this.request.getData();
    }
}
