/*
 * Builds six argument definitions once, when the companion first loads, and gives each one only
 * its argument name.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.CompiledArgumentDefinition

/**
 * Argument definitions of root fields; callers reach them as RootFieldArguments.growthPlayerSupportUrlContextInput, RootFieldArguments.growthPlayerSupportUrlInput, RootFieldArguments.registeredGuestToCurrentMemberInput, RootFieldArguments.signupRegistrationSubmitFields, RootFieldArguments.signupRegistrationSubmitFlowKey, RootFieldArguments.signupRegistrationSubmitIsTrialOnly.
 */
class RootFieldArguments {
  companion object {
    val growthPlayerSupportUrlContextInput: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("contextInput").build()
    /**
     * Uses the same name, input, as registeredGuestToCurrentMemberInput, but the two are separate
     * objects, so a change to one does not carry over to the other.
     */
    val growthPlayerSupportUrlInput: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()
    val registeredGuestToCurrentMemberInput: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()
    val signupRegistrationSubmitFields: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("fields").build()
    val signupRegistrationSubmitFlowKey: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("flowKey").build()
    /**
     * Only the name isTrialOnly is set here. Nothing in this definition says whether the argument
     * is required.
     */
    val signupRegistrationSubmitIsTrialOnly: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("isTrialOnly").build()
  }
}
