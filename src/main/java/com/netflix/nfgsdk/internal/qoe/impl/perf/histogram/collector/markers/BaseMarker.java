/*
 * Empty marker interface that only tags implementing types.
 */
package com.netflix.nfgsdk.internal.qoe.impl.perf.histogram.collector.markers;

public interface BaseMarker {
}
