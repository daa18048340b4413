/*
 * Supplies a nullable enabled flag and the object returned by getSystemMetricsLogger.
 */
package com.netflix.nfgsdk.internal.graphql.config;

import com.netflix.mediaclient.util.ImageResolutionClass;

public interface MetricsConfig {
    Boolean isEnabled();

    ImageResolutionClass getSystemMetricsLogger();
}
