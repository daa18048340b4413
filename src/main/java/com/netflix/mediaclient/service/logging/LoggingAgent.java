/*
 * Declares the logging agent's lifecycle calls (init, start, stop, reset) plus accessors for
 * device authentication, a timestamp and error-logging enablement.
 */
package com.netflix.mediaclient.service.logging;

import com.netflix.mediaclient.service.Agent;

public interface LoggingAgent extends Agent {
    void start();

    void stop();

    void reset();

    com.netflix.mediaclient.service.deviceauth.DeviceAuthentication getDeviceAuthentication();

    long getTimestamp();

    /** @return whether delivery failures are reported as errors. */
    ErrorLoggingEnablement isValid();

    void init();
}
