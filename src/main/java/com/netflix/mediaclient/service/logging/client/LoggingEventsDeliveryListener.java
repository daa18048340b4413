package com.netflix.mediaclient.service.logging.client;

/** Told whether a batch of client-logging events, named by its request id, reached the server. */
public interface LoggingEventsDeliveryListener {
    void onEventsDelivered(String requestId);

    void onEventsDeliveryFailed(String requestId);
}
