package com.netflix.mediaclient.servicemgr;

/**
 * A request for the SDK's server that the network agent queues (MSL or HTTPS).
 */
public interface NetflixDataRequest {
}
