package com.netflix.nfgsdk.internal.graphql.`data`.adapter

import com.apollographql.apollo.api.Adapter
import com.netflix.nfgsdk.internal.graphql.`data`.AllocateSyntheticTestsMutation

/**
 * For AllocateSyntheticTestsMutation.
 * Response adapter: reads the response into the operation's Data by its model classes' shape.
 */
object AllocateSyntheticTestsResponseAdapter {
  object AllocateSyntheticTestsDataAdapter : Adapter<AllocateSyntheticTestsMutation.Data> by DataClassAdapter(AllocateSyntheticTestsMutation.Data::class.java)
}
