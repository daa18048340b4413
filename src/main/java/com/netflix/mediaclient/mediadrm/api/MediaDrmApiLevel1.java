/*
 * Empty marker that extends MediaDrmApi directly and declares nothing of its own.
 */
package com.netflix.mediaclient.mediadrm.api;

public interface MediaDrmApiLevel1 extends MediaDrmApi {
}
