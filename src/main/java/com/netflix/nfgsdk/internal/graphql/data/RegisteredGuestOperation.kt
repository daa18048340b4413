package com.netflix.nfgsdk.internal.graphql.`data`

import com.netflix.nfgsdk.internal.graphql.`data`.fragment.SignupFlowState

/** The response model RegisteredGuestAdapters reads and writes (no operation sends it). */
class RegisteredGuestOperation {
  data class Data(val ngpRegisteredGuestToCurrentMember: Member?)

  data class Member(val __typename: String, val signupFlowState: SignupFlowState)
}
