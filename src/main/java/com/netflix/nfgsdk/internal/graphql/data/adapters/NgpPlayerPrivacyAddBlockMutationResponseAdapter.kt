package com.netflix.nfgsdk.internal.graphql.`data`.adapters

import com.apollographql.apollo.api.Adapter
import com.netflix.nfgsdk.internal.graphql.`data`.NgpPlayerPrivacyAddBlockMutation
import com.netflix.nfgsdk.internal.graphql.`data`.adapter.DataClassAdapter

/**
 * For NgpPlayerPrivacyAddBlockMutation.
 * Response adapter: reads the response into the operation's Data by its model classes' shape.
 */
object NgpPlayerPrivacyAddBlockMutationResponseAdapter {
  object Data : Adapter<NgpPlayerPrivacyAddBlockMutation.Data> by DataClassAdapter(NgpPlayerPrivacyAddBlockMutation.Data::class.java)
}
