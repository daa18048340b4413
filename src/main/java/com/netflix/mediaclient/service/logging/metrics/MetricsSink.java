/*
 * Records a long value under an integer metric ID and returns a boolean.
 */
package com.netflix.mediaclient.service.logging.metrics;

public interface MetricsSink {
    boolean record(int metricId, long value);
}
