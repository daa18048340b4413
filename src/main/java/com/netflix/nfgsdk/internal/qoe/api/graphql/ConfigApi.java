/*
 * Contract for a configuration client over Apollo GraphQL. It takes headers, an endpoint, a user
 * agent and key-value entries, exposes an HTTP interceptor, names operations, handles responses,
 * and parses configuration JSON.
 */
package com.netflix.nfgsdk.internal.qoe.api.graphql;

import com.apollographql.apollo.ApolloCall;
import com.apollographql.apollo.api.ApolloResponse;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.network.http.HttpInterceptor;

import org.json.JSONException;

public interface ConfigApi {
    void addHeader(String name, String value);

    HttpInterceptor getInterceptor();

    <O extends Operation.Data> String getOperationName(ApolloCall<O> apolloCall);

    <O extends Operation.Data> void onResponse(ApolloCall<O> apolloCall, ApolloResponse<O> apolloResponse, String tag);

    /**
     * Malformed JSON reaches the caller as a JSONException.
     */
    void parseConfig(String json) throws JSONException;

    void putConfig(String key, String value);

    void setEndpoint(String endpoint);

    void setUserAgent(String userAgent);
}
