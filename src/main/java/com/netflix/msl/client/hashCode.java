/*
 * Extends com.netflix.msl.e.getSnapshot with one extra two-string putMetric method.
 */
package com.netflix.msl.client;

public interface hashCode extends com.netflix.msl.e.getSnapshot {
    void putMetric(String str, String str2);
}
