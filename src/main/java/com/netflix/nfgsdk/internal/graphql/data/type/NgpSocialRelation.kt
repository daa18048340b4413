package com.netflix.nfgsdk.internal.graphql.`data`.type

/**
 * The current player's lists of other players, as the paged player query (NgpSocialPlayersPage)
 * and the social summaries (NgpSocialSummaries) name them.
 */
enum class NgpSocialRelation {
  FRIENDS,
  RECEIVED_INVITATIONS,
  SENT_INVITATIONS,
  BLOCKS,
}
