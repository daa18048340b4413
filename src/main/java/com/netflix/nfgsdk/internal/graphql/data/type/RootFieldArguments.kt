package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `RootFieldArguments`; callers reach it as RootFieldArguments.growthPlayerSupportUrlContextInput, RootFieldArguments.growthPlayerSupportUrlInput, RootFieldArguments.registeredGuestToCurrentMemberInput, RootFieldArguments.signupRegistrationSubmitFields, RootFieldArguments.signupRegistrationSubmitFlowKey, RootFieldArguments.signupRegistrationSubmitIsTrialOnly.
 */
class RootFieldArguments {
  companion object {
    internal val descriptor: ObjectType = ObjectType.Builder("RootFieldArguments").build()
    val growthPlayerSupportUrlContextInput: ObjectType get() = descriptor
    val growthPlayerSupportUrlInput: ObjectType get() = descriptor
    val registeredGuestToCurrentMemberInput: ObjectType get() = descriptor
    val signupRegistrationSubmitFields: ObjectType get() = descriptor
    val signupRegistrationSubmitFlowKey: ObjectType get() = descriptor
    val signupRegistrationSubmitIsTrialOnly: ObjectType get() = descriptor
  }
}
