/*
 * Marker extending Level2, implemented by BasePlatformMediaDrm, with no added methods.
 */
package com.netflix.mediaclient.mediadrm.api;

public interface MediaDrmApiLevel3 extends MediaDrmApiLevel2 {
}
