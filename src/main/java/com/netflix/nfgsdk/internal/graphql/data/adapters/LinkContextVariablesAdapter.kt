/*
 * Writes a NgpLinkSharingGetLinkContextQuery's variables to JSON through the shared
 * OperationVariables writer, adding no steps of its own.
 */
package com.netflix.nfgsdk.internal.graphql.`data`.adapters

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.`data`.NgpLinkSharingGetLinkContextQuery
import com.netflix.nfgsdk.internal.graphql.`data`.adapter.OperationVariables

/**
 * For NgpLinkSharingGetLinkContextQuery.
 * Variables writer: writes the operation's constructor properties as its variables.
 */
object LinkContextVariablesAdapter {
  /**
   * The caller supplies the writer positioned where the variables go; nothing is opened or closed
   * here.
   */
  fun serializeVariables(writer: JsonWriter, value: NgpLinkSharingGetLinkContextQuery, customScalarAdapters: CustomScalarAdapters) {
    OperationVariables.write(writer, value, customScalarAdapters)
  }
}
