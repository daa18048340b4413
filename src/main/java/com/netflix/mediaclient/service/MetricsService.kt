package com.netflix.mediaclient.service

/**
 * The platform as the metrics service the telemetry recorder and the attribution check share (the
 * check reads the title id from it through an accessor looked up by a hidden name).
 */
typealias MetricsService = NetflixPlatform
