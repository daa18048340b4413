// Stand-in for the MSL core library (written from its callers): result type named by MetricsSource.
package com.netflix.msl.metrics;

public class MetricsDiff {}
