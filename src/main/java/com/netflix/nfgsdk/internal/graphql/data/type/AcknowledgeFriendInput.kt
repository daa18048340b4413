package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional
import com.netflix.nfgsdk.internal.graphql.`data`.adapter.ResponseName

/**
 * One NGPSocial_AcknowledgeNotificationInput as EntryAcknowledger builds it: [ucid] is sent as
 * playerId and [acknowledgedAt] as readAt.
 */
data class AcknowledgeFriendInput(
  @field:ResponseName("playerId") val ucid: String,
  @field:ResponseName("readAt") val acknowledgedAt: Optional<Any?>,
) {
  override fun toString(): String = "NGPSocial_AcknowledgeNotificationInput(playerId=$ucid, readAt=$acknowledgedAt)"
}
