/*
 * Receives the current ConfigState when configuration is cleared, fetched or updated.
 */
package com.netflix.nfgsdk.internal.qoe.api.config;

public interface ConfigListener {
    void onCleared(ConfigState state);

    void onFetched(ConfigState state);

    void onUpdated(ConfigState state);
}
