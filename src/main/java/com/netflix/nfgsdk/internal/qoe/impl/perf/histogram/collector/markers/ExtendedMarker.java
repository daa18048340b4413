/*
 * Empty marker that extends BaseMarker, so every implementer is also a BaseMarker.
 */
package com.netflix.nfgsdk.internal.qoe.impl.perf.histogram.collector.markers;

public interface ExtendedMarker extends BaseMarker {
}
