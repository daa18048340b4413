/*
 * Level1 extension whose provision-request subtype adds nothing to ProvisionRequestInfo.
 */
package com.netflix.mediaclient.mediadrm.api;

public interface MediaDrmApiCompat extends MediaDrmApiLevel1 {

    public interface ExtendedProvisionRequestInfo extends MediaDrmApi.ProvisionRequestInfo {
    }
}
