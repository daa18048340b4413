/*
 * Sends acknowledgeFriend for a list of AcknowledgeFriendInput and reads the result. The id, name
 * and document go to OperationWith, with the document taken from AcknowledgeFriendMutation. The
 * response's ngpSocial_acknowledgeFriend field lands in Data.result, whose __typename tells which
 * error shape, if any, is filled.
 */
package com.netflix.nfgsdk.internal.graphql.`data`

import com.apollographql.apollo.api.Mutation
import com.netflix.nfgsdk.internal.graphql.`data`.adapter.ResponseName
import com.netflix.nfgsdk.internal.graphql.`data`.type.AcknowledgeFriendInput
import com.netflix.nfgsdk.internal.graphql.`data`.type.MutationType

/** acknowledgeFriend (declared as AcknowledgeFriendMutation), as EntryAcknowledger sends and reads it. */
class AcknowledgeFriendsMutation(val input: List<AcknowledgeFriendInput>) : OperationWith<AcknowledgeFriendsMutation.Data>(
  "a95e3de8-4fd6-40e9-85e9-2ed370f5677c", "acknowledgeFriend", AcknowledgeFriendMutation.OPERATION_DOCUMENT,
  MutationType.type, AcknowledgeFriendsMutation.Data::class.java,
), Mutation<AcknowledgeFriendsMutation.Data> {
  data class Data(@field:ResponseName("ngpSocial_acknowledgeFriend") val result: Result) : Mutation.Data, InvokableData<Data>

  data class Result(val __typename: String, val onFailure: Failure?, val onRejection: Rejection?)

  /**
   * Both error shapes read only the server's developerMessage, into message.
   */
  @ResponseName("NGPSocial_AcknowledgeNotificationError")
  data class Failure(@field:ResponseName("developerMessage") val message: String?)

  @ResponseName("NGPSocial_ErrorOutcome")
  data class Rejection(@field:ResponseName("developerMessage") val message: String?)
}
