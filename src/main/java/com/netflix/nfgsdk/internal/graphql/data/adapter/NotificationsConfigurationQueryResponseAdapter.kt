package com.netflix.nfgsdk.internal.graphql.`data`.adapter

import com.apollographql.apollo.api.Adapter
import com.netflix.nfgsdk.internal.graphql.`data`.NotificationsConfigurationQuery

/**
 * For NotificationsConfigurationQuery.
 * Response adapter: reads the response into the operation's Data by its model classes' shape.
 */
object NotificationsConfigurationQueryResponseAdapter {
  object Data : Adapter<NotificationsConfigurationQuery.Data> by DataClassAdapter(NotificationsConfigurationQuery.Data::class.java)
}
