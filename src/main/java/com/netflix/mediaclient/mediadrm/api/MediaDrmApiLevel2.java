/*
 * Marker level implemented by PlatformMediaDrm that adds nothing beyond MediaDrmApi.
 */
package com.netflix.mediaclient.mediadrm.api;

public interface MediaDrmApiLevel2 extends MediaDrmApi {
}
