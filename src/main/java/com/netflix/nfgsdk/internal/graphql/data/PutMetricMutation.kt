package com.netflix.nfgsdk.internal.graphql.`data`

import com.apollographql.apollo.api.Mutation
import com.netflix.nfgsdk.internal.graphql.`data`.adapter.ResponseName
import com.netflix.nfgsdk.internal.graphql.`data`.type.PlayerIdInput

/**
 * NgpPlayerPrivacyAddBlock (declared as NgpPlayerPrivacyAddBlockMutation), as
 * SocialOperationRequest reads it: the outcome's type name, the blocked id, and each error
 * variant's description (read into every error field; the caller picks one by the type name).
 */
class PutMetricMutation(val input: PlayerIdInput) : OperationAs<PutMetricMutation.Data>(
  NgpPlayerPrivacyAddBlockMutation(input), PutMetricMutation.Data::class.java,
), Mutation<PutMetricMutation.Data> {
  data class Data(@field:ResponseName("ngpPlayerPrivacy_addPlayerBlock") val operationResult: OperationResult?) : Mutation.Data

  data class OperationResult(
    @field:ResponseName("__typename") val metric: String,
    val target: Target?,
    val validation: Details?,
    val detail: Details?,
    val error: Details?,
  )

  data class Target(@field:ResponseName("blockedId") val value: String?)

  data class Details(@field:ResponseName("description") val value: String?)
}
