/*
 * Empty marker interface that declares no methods for implementers.
 */
package com.netflix.mediaclient.drm;

public interface DrmHolder {

}
