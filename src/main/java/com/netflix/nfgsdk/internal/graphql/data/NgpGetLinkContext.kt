/*
 * Declares the link-context query. The class hands OperationAs an
 * NgpLinkSharingGetLinkContextQuery built from link, plus its Data class. Data reads
 * ngpLinks_getLinkContext into a result that pairs __typename with three nullable branches. On
 * success, the branch nests the payload and then the sender, the profile fields and the handle.
 */
package com.netflix.nfgsdk.internal.graphql.`data`

import com.apollographql.apollo.api.Query
import com.netflix.nfgsdk.internal.graphql.`data`.adapter.ResponseName

/**
 * NgpLinkSharingGetLinkContext (declared as NgpLinkSharingGetLinkContextQuery), as
 * GetLinkContextQuery reads it: the link's payload and its sender (from the playerFields fragment).
 */
class NgpGetLinkContext(val link: String) : OperationAs<NgpGetLinkContext.Data>(
  NgpLinkSharingGetLinkContextQuery(link), NgpGetLinkContext.Data::class.java,
), Query<NgpGetLinkContext.Data> {
  data class Data(@field:ResponseName("ngpLinks_getLinkContext") val linkContext: LinkContextResult?) : Query.Data

  data class LinkContextResult(
    val __typename: String,
    val onNgpLink: OnNgpLink?,
    val onGetLinkContextError: OnGetLinkContextError?,
    val onGenericError: OnGenericError?,
  )

  @ResponseName("NGPLinks_GetLinkContextSuccess")
  data class OnNgpLink(@field:ResponseName("link") val linkContext: LinkContext)

  /**
   * payload and sender are both nullable, so a found link may still lack either one.
   */
  data class LinkContext(val payload: String?, @field:ResponseName("player") val sender: Sender?)

  data class Sender(val __typename: String, val profileFields: ProfileFields?)

  /**
   * profileGuid, read from id, is non-null, unlike the other fields on the path from the sender.
   */
  data class ProfileFields(
    @field:ResponseName("id") val profileGuid: String,
    @field:ResponseName("publicIdentity") val gameProfile: GameProfile?,
  )

  data class GameProfile(val handle: Handle?)

  /**
   * Reaching a sender's full handle passes nullable sender, profileFields, gameProfile and handle
   * before value, which may itself be null.
   */
  data class Handle(@field:ResponseName("fullHandle") val value: String?)

  @ResponseName("NGPLinks_LinkNotFoundError")
  data class OnGetLinkContextError(@field:ResponseName("developerMessage") val message: String?)

  @ResponseName("NGPLinks_LinkError")
  data class OnGenericError(@field:ResponseName("developerMessage") val message: String?)
}
