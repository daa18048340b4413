/*
 * Decides on each call whether to sample, with a rate set as a double.
 */
package com.netflix.nfgsdk.internal.session;

public interface SamplingPolicy {
    boolean shouldSample();

    void setRate(double rate);
}
