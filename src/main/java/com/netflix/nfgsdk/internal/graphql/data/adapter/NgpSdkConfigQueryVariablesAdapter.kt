package com.netflix.nfgsdk.internal.graphql.`data`.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.`data`.NgpSdkConfigQuery

/**
 * For NgpSdkConfigQuery.
 * Variables writer: writes the operation's constructor properties as its variables.
 */
object NgpSdkConfigQueryVariablesAdapter {
  fun serializeVariables(writer: JsonWriter, value: NgpSdkConfigQuery, customScalarAdapters: CustomScalarAdapters) {
    OperationVariables.write(writer, value, customScalarAdapters)
  }
}
