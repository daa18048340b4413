package com.netflix.nfgsdk.internal.graphql.`data`.adapters

import com.apollographql.apollo.api.Adapter
import com.netflix.nfgsdk.internal.graphql.`data`.NgpPlayerAcknowledgeEnforcementMutation
import com.netflix.nfgsdk.internal.graphql.`data`.adapter.DataClassAdapter

/**
 * For NgpPlayerAcknowledgeEnforcementMutation.
 * Response adapter: reads the response into the operation's Data by its model classes' shape.
 */
object NgpPlayerAcknowledgeEnforcementMutationResponseAdapter {
  object Data : Adapter<NgpPlayerAcknowledgeEnforcementMutation.Data> by DataClassAdapter(NgpPlayerAcknowledgeEnforcementMutation.Data::class.java)
}
