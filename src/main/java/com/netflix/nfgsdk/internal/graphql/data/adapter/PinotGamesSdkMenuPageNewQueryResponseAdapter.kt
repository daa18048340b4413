package com.netflix.nfgsdk.internal.graphql.`data`.adapter

import com.apollographql.apollo.api.Adapter
import com.netflix.nfgsdk.internal.graphql.`data`.PinotGamesSdkMenuPageNewQuery

/**
 * For PinotGamesSdkMenuPageNewQuery.
 * Response adapter: reads the response into the operation's Data by its model classes' shape.
 */
object PinotGamesSdkMenuPageNewQueryResponseAdapter {
  object Data : Adapter<PinotGamesSdkMenuPageNewQuery.Data> by DataClassAdapter(PinotGamesSdkMenuPageNewQuery.Data::class.java)
}
