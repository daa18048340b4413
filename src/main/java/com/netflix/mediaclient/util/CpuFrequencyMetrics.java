/*
 * Two static synchronized methods whose bodies do nothing when called.
 */
package com.netflix.mediaclient.util;

public final class CpuFrequencyMetrics {
    public static synchronized void CompositeMetrics() {
    }

    public static synchronized void putMetric() {
    }
}
