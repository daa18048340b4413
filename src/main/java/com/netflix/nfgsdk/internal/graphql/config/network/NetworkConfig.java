/*
 * Groups the Apollo HTTP engine, a coroutine dispatcher and the server URL string behind three
 * getters.
 */
package com.netflix.nfgsdk.internal.graphql.config.network;

import com.apollographql.apollo.network.http.HttpEngine;

import kotlinx.coroutines.CoroutineDispatcher;

public interface NetworkConfig {
    HttpEngine getHttpEngine();

    CoroutineDispatcher getDispatcher();

    String getServerUrl();
}
