/*
 * Declares the single method that builds a GameSdk. It is given the app context, the platform
 * client, the user agent, the ClLogger, the metrics collector, the telemetry listener, a session
 * id and the SDK options, all passed in by the caller.
 */
package com.netflix.nfgsdk.internal;

import com.netflix.games.cl.ClLogger;
import com.netflix.games.options.GameSdkOptions;
import com.netflix.mediaclient.service.NetflixPlatform;
import com.netflix.mediaclient.service.user.CompositeMetricsCollector;
import com.netflix.mediaclient.service.user.UserAgent;
import com.netflix.nfgsdk.internal.telemetry.TelemetryListener;

/**
 * Interface for Game SDK creation.
 */
public interface GameSdkFactory {

    GameSdk create(GameAppContext context, NetflixPlatform netflixClient,
                         UserAgent userAgent, ClLogger clLogger,
                         CompositeMetricsCollector metricsCollector,
                         TelemetryListener telemetryListener,
                         String sessionId, GameSdkOptions options);
}
