/*
 * Writes a NgpPlayerAcknowledgeEnforcementMutation's variables as JSON, with all the work done by
 * OperationVariables.
 */
package com.netflix.nfgsdk.internal.graphql.`data`.adapters

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.`data`.NgpPlayerAcknowledgeEnforcementMutation
import com.netflix.nfgsdk.internal.graphql.`data`.adapter.OperationVariables

/**
 * For NgpPlayerAcknowledgeEnforcementMutation.
 * Variables writer: writes the operation's constructor properties as its variables.
 */
object NgpPlayerAcknowledgeEnforcementMutationVariablesAdapter {
  /**
   * Returns nothing; output goes only into the given writer, and any failure while writing comes
   * from OperationVariables or the writer.
   */
  fun serializeVariables(writer: JsonWriter, value: NgpPlayerAcknowledgeEnforcementMutation, customScalarAdapters: CustomScalarAdapters) {
    OperationVariables.write(writer, value, customScalarAdapters)
  }
}
