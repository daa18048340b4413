package com.netflix.nfgsdk.internal.graphql.`data`.adapter

import com.apollographql.apollo.api.Adapter
import com.netflix.nfgsdk.internal.graphql.`data`.PublicUsersQuery

/**
 * For PublicUsersQuery.
 * Response adapter: reads the response into the operation's Data by its model classes' shape.
 */
object PublicUsersResponseAdapter {
  object Data : Adapter<PublicUsersQuery.Data> by DataClassAdapter(PublicUsersQuery.Data::class.java)
}
