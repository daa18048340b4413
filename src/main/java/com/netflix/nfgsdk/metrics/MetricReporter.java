package com.netflix.nfgsdk.metrics;

/**
 * Provides control to Metric reporting.
 */
public interface MetricReporter {

    /**
     * Register a listener for metric starting and stopping.
     *
     * @param listener to register.
     */
    void register(Listener listener);

    /**
     * @return boolean which is true if metrics collecting is enabled
     */
    boolean isEnabled();

    /**
     * Allows metric starts and stops to be listened to.
     */
    interface Listener {
        /**
         * Called when the MetricReporter starts producing metrics
         */
        void onStart();

        /**
         * Called when the MetricReporter stops producing metrics
         */
        void onStop();
    }
}
