package com.netflix.nfgsdk.internal.graphql.`data`.adapter

import com.apollographql.apollo.api.Adapter
import com.netflix.nfgsdk.internal.graphql.`data`.NgpRegistrationConfigurationMutation

/**
 * For NgpRegistrationConfigurationMutation.
 * Response adapter: reads the response into the operation's Data by its model classes' shape.
 */
object NgpRegistrationConfigurationMutationResponseAdapter {
  object Data : Adapter<NgpRegistrationConfigurationMutation.Data> by DataClassAdapter(NgpRegistrationConfigurationMutation.Data::class.java)
}
