/*
 * Sends acknowledgeInvitation for a list of AcknowledgeInvitationInput and reads the result. The
 * name and document go to OperationWith from AcknowledgeInvitationMutation's constants, together
 * with this class's own id. The response's ngpSocial_acknowledgeInvitation field lands in
 * Data.acknowledgeInvitations.
 */
package com.netflix.nfgsdk.internal.graphql.`data`

import com.apollographql.apollo.api.Mutation
import com.netflix.nfgsdk.internal.graphql.`data`.adapter.ResponseName
import com.netflix.nfgsdk.internal.graphql.`data`.type.AcknowledgeInvitationInput
import com.netflix.nfgsdk.internal.graphql.`data`.type.MutationType

/** acknowledgeInvitation (declared as AcknowledgeInvitationMutation), as AcknowledgeInvitations sends and reads it. */
class AcknowledgeInvitationsMutation(val input: List<AcknowledgeInvitationInput>) :
  OperationWith<AcknowledgeInvitationsMutation.Data>(
    "ae04b868-871f-4194-91d0-f482bd41978f", AcknowledgeInvitationMutation.OPERATION_NAME,
    AcknowledgeInvitationMutation.DOCUMENT, MutationType.type, AcknowledgeInvitationsMutation.Data::class.java,
  ),
  Mutation<AcknowledgeInvitationsMutation.Data> {
  data class Data(
    @field:ResponseName("ngpSocial_acknowledgeInvitation") val acknowledgeInvitations: Result,
  ) : Mutation.Data

  /**
   * __typename tells which outcome came back: onAcknowledgeError holds a Failure and
   * onAcknowledgeFailure a Rejection, each with only the server's developerMessage.
   */
  data class Result(val __typename: String, val onAcknowledgeError: Failure?, val onAcknowledgeFailure: Rejection?)

  @ResponseName("NGPSocial_AcknowledgeNotificationError")
  data class Failure(@field:ResponseName("developerMessage") val message: String?)

  @ResponseName("NGPSocial_ErrorOutcome")
  data class Rejection(@field:ResponseName("developerMessage") val message: String?)
}
