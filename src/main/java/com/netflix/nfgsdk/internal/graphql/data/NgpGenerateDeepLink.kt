/*
 * Declares the deep-link mutation. The class passes an operation id, a name,
 * GenerateLinkMutation's document, the mutation type and its Data class to OperationWith. Data
 * names its field after the response key ngpLinks_generateLink. The result pairs __typename with
 * three nullable branches, and each branch's class is tagged with the GraphQL type it stands for.
 */
package com.netflix.nfgsdk.internal.graphql.`data`

import com.apollographql.apollo.api.Mutation
import com.netflix.nfgsdk.internal.graphql.`data`.adapter.ResponseName
import com.netflix.nfgsdk.internal.graphql.`data`.type.MutationType
import com.netflix.nfgsdk.internal.graphql.`data`.type.NgpGenerateDeepLinkInput

/** NgpLinkSharingGenerateLink (declared as GenerateLinkMutation), as GenerateLinkMutation in deeplinks sends and reads it. */
class NgpGenerateDeepLink(val input: NgpGenerateDeepLinkInput) : OperationWith<NgpGenerateDeepLink.Data>(
  "c1c80013-b1ba-40e6-a9f0-2350a74b73ec", "NgpLinkSharingGenerateLink", GenerateLinkMutation.OPERATION_DOCUMENT,
  MutationType.type, NgpGenerateDeepLink.Data::class.java,
), Mutation<NgpGenerateDeepLink.Data> {
  /**
   * generateLink is nullable, so callers must handle a missing result apart from the error
   * branches.
   */
  data class Data(@field:ResponseName("ngpLinks_generateLink") val generateLink: GenerateLinkResult?) : Mutation.Data

  data class GenerateLinkResult(
    val __typename: String,
    val onNgpGenerateDeepLinkSuccess: OnNgpGenerateDeepLinkSuccess?,
    val onApolloErrorResponse: OnApolloErrorResponse?,
    val onGenericError: OnGenericError?,
  )

  @ResponseName("NGPLinks_GenerateLinkSuccess")
  data class OnNgpGenerateDeepLinkSuccess(@field:ResponseName("link") val deepLink: DeepLink?)

  /**
   * Both deepLink and url are nullable, so reading the link's url from a success takes two null
   * checks.
   */
  data class DeepLink(val url: String?)

  /**
   * Tagged with the payload-size-limit error type; its developerMessage is read as message.
   */
  @ResponseName("NGPLinks_PayloadSizeLimitExceededError")
  data class OnApolloErrorResponse(@field:ResponseName("developerMessage") val message: String?)

  @ResponseName("NGPLinks_LinkError")
  data class OnGenericError(@field:ResponseName("developerMessage") val message: String?)
}
