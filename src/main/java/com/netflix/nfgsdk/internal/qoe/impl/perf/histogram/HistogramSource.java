/*
 * Exposes histograms as HistogramBucket lists keyed by a string name.
 */
package com.netflix.nfgsdk.internal.qoe.impl.perf.histogram;

import com.netflix.cl.model.HistogramBucket;

import java.util.List;
import java.util.Map;

public interface HistogramSource {
    Map<String, List<HistogramBucket>> getHistograms();
}
