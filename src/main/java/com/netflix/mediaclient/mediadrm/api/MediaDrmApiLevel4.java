/*
 * Marker extending Level3, implemented by PlatformMediaDrmApi28, with no added methods.
 */
package com.netflix.mediaclient.mediadrm.api;

public interface MediaDrmApiLevel4 extends MediaDrmApiLevel3 {
}
